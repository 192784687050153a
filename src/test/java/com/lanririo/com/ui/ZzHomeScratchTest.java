package com.lanririo.com.ui;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.homePart.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ZzHomeScratchTest {
    @Test
    public void withServer() throws Exception {
        File folder = Files.createTempDirectory("backend").toFile();
        Files.write(new File(folder, "api_Video_GetVideoList.json").toPath(),
                "{\"status\":\"200\",\"message\":\"\",\"content\":{\"videoList\":[{\"videoName\":\"Alpha\",\"videoId\":\"1\"},{\"videoName\":\"Beta\",\"videoId\":\"2\"}]}}".getBytes());
        StandInServer server = new StandInServer(URI.create(Config.SERVER).getPort(), folder).start();
        try {
            MyApplication.getContext().mUser.setUserId("token-1");
            MyApplication.getContext().mUser.setLogin(true);
            VideoListActivity v = Robolectric.buildActivity(VideoListActivity.class).setup().get();
            for (int i = 0; i < 20; i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
            ViewPager pager = v.findViewById(R.id.video_pager);
            System.out.println("SCRATCH pager " + (pager.getAdapter() == null ? "none" : pager.getAdapter().getCount() + " " + pager.getAdapter().getPageTitle(1)));
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
            for (int i = 0; i < 20; i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
            System.out.println("SCRATCH main " + m.isFinishing());
            StandInServer.Request r;
            while ((r = server.takeRequest(1)) != null) System.out.println("SCRATCH req " + r.method + " " + r.path);
        } finally {
            server.stop();
        }
    }
}
