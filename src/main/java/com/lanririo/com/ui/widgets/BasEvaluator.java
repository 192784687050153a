/*
 * Supplies a TypeEvaluator that moves a point along a cubic Bézier curve from the animation's
 * start value to its end value, bent by two control points fixed at construction.
 */
package com.lanririo.com.ui.widgets;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BasEvaluator implements TypeEvaluator<PointF>{

    private PointF control1;
    private PointF control2;

    public BasEvaluator(PointF control1,PointF control2) {
        this.control1 = control1;
        this.control2 = control2;
    }

    @Override
    public PointF evaluate(float fraction, PointF pointF, PointF t1) {
        // Each call returns a new point. At fraction 0.5 the four weights are 0.125, 0.375, 0.375
        // and 0.125, and fraction 0 or 1 gives the start or end point exactly.
        PointF current = new PointF();
        //B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3, t ∈ [0,1]
        current.x = pointF.x * (1 - fraction) * (1 - fraction) * (1 - fraction) + 3 * control1.x * fraction * (1 - fraction)
                * (1 - fraction) + 3 * control2.x * fraction * fraction * (1 - fraction) + t1.x * fraction * fraction * fraction;
        current.y = pointF.y * (1 - fraction) * (1 - fraction) * (1 - fraction) + 3 * control1.y * fraction * (1 - fraction)
                * (1 - fraction) + 3 * control2.y * fraction * fraction * (1 - fraction) + t1.y * fraction * fraction * fraction;
        return current;
    }
}
