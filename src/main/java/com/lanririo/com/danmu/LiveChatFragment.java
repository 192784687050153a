/*
 * Inflates the chat layout and attaches the ChatListAdapter, so messages added to that adapter
 * appear in the list.
 */
package com.lanririo.com.danmu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanririo.com.databinding.FragmentLiveChatBinding;

/**
 * The live room's chat tab: shows the room's ChatListAdapter, which the activity fills as messages
 * arrive.
 */
public class LiveChatFragment extends Fragment {
    private ChatListAdapter chatListAdapter;

    /**
     * Android needs a public no-argument constructor to recreate a fragment. A fragment built this
     * way has no adapter until onCreateView.
     */
    public LiveChatFragment() {
    }

    public LiveChatFragment(ChatListAdapter chatListAdapter) {
        this.chatListAdapter = chatListAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLiveChatBinding binding = FragmentLiveChatBinding.inflate(inflater, container, false);
        // With no adapter passed in, the list gets its own new, empty one.
        if (chatListAdapter == null) {
            chatListAdapter = new ChatListAdapter(getContext());
        }
        binding.lvChat.setAdapter(chatListAdapter);
        return binding.getRoot();
    }
}
