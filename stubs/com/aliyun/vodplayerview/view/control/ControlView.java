// Stand-in for the Aliyun player demo's view module (no registry serves it; no video can be played here): the control bar's like callback.
package com.aliyun.vodplayerview.view.control;

public class ControlView {
    public interface OnLiveLikeListener {
        void onClick();
    }
}
