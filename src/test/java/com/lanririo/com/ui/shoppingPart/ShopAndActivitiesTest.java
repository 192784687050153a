/*
 * Opens the shop and the activity list as the home's icons open them and checks what each shows
 * and which screen each tap starts. Every check reads the intent the screen started, mainly its
 * web_url extra, rather than running the started screen. The server is started with "moments" and
 * the user signed in as c1 before each test. One test replaces the home answer with two product
 * groups to pin which product row 1 holds.
 */
package com.lanririo.com.ui.shoppingPart;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.Config;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

import static com.lanririo.com.Screens.row;
import static com.lanririo.com.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop page (products, cart, search) and the activity list, opened as the home's icons open them. */
@RunWith(RobolectricTestRunner.class)
public class ShopAndActivitiesTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("moments");
        JobTests.signIn("token-1");
        MyApplication.getContext().mUser.setUserCode("c1");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theShopShowsItsProductsWhichOpenTheirPagesAsDoTheCartAndTheSearch() {
        // A cart count of 2 is set on the user before the shop is built, so the cart badge is
        // checked against it.
        MyApplication.getContext().mUser.setShoppingNum(2);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView products = shop.findViewById(R.id.productlistview);
        // Two rows are awaited because the shop's list is filled from the server after setup.
        JobTests.waitUntil(() -> products.getAdapter().getItemCount() == 2);
        assertEquals("2", text(shop.getWindow().getDecorView(), R.id.notice_num));

        // The right-top image of row 1 opens product p5 in the web screen with needParment set.
        row(products, 1).findViewById(R.id.item_img_righttop).performClick();
        Intent product = shadowOf(shop).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("http://shop.example/p5", product.getStringExtra("web_url"));
        assertTrue(product.getBooleanExtra("needParment", false));

        shop.findViewById(R.id.my_img).performClick();
        // The cart icon opens the shop's cart URL from Config.
        assertEquals(Config.SHOPPING_URL, shadowOf(shop).getNextStartedActivity().getStringExtra("web_url"));

        EditText search = shop.findViewById(R.id.et_seach);
        search.setText("跑鞋");
        // The search starts the web screen with the keyword appended as it was typed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shadowOf(shop).getNextStartedActivity().getStringExtra("web_url").endsWith("keywords=跑鞋"));
    }

    @Test
    public void aShopSearchKeepsTheSpacesAndAmpersandsOfItsKeyword() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        EditText search = shop.findViewById(R.id.et_seach);
        // The keyword holds both a space and an ampersand.
        search.setText("跑鞋 & 袜子");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The started URL carries the goods page as its appReturnUrl query parameter.
        Uri login = Uri.parse(shadowOf(shop).getNextStartedActivity().getStringExtra("web_url"));
        // appReturnUrl holds only a path and query, so a host is put in front before Uri can read
        // its parameters.
        Uri goods = Uri.parse("http://shop.example" + login.getQueryParameter("appReturnUrl"));
        assertEquals("goods", goods.getQueryParameter("r"));
        // Reading the whole keyword back shows the space and the & were encoded inside
        // appReturnUrl; an unencoded & would have ended keywords after the space.
        assertEquals("跑鞋 & 袜子", goods.getQueryParameter("keywords"));
    }

    @Test
    public void aProductGroupOfTwoShowsItsTwoProducts() throws Exception {
        // Two groups of type 1 and type 2 with two products each; row 1 is the type 2 group, whose
        // second product is p5.
        JobTests.answer("/api/Home/AppHome", "{\"status\":\"200\",\"message\":\"\",\"content\":{\"sliderModel\":{\"lastVersion\":\"1\",\"sliderList\":[]},"
                + "\"productModel\":{\"lastVersion\":\"1\",\"productTypeList\":["
                + "{\"type\":1,\"suiteName\":\"健康套餐\",\"productList\":[{\"productPic\":\"\",\"productUrl\":\"http://shop.example/p1\"},{\"productPic\":\"\",\"productUrl\":\"http://shop.example/p2\"}]},"
                + "{\"type\":2,\"suiteName\":\"运动装备\",\"productList\":[{\"productPic\":\"\",\"productUrl\":\"http://shop.example/p4\"},{\"productPic\":\"\",\"productUrl\":\"http://shop.example/p5\"}]}]}}}");
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView products = shop.findViewById(R.id.productlistview);
        JobTests.waitUntil(() -> products.getAdapter().getItemCount() == 2);

        row(products, 1).findViewById(R.id.item_img_righttop).performClick();
        // The right-top image of the second group opens its second product, p5.
        assertEquals("http://shop.example/p5", shadowOf(shop).getNextStartedActivity().getStringExtra("web_url"));
    }

    @Test
    public void theActivityListShowsTheActivitiesOfItsKindAndOpensThem() throws Exception {
        // fromType 1 is passed on to the server as the list's type.
        ActivityListActivity list = Robolectric.buildActivity(ActivityListActivity.class, new Intent().putExtra("fromType", 1)).setup().get();
        assertTrue(JobTests.request(server, "/api/Discover/GetActivetyList").query.equals("type=1"));
        RecyclerView rows = list.findViewById(R.id.listview);
        JobTests.waitUntil(() -> rows.getAdapter().getItemCount() == 2);

        // Row 0 is a plain activity, which opens the web screen with its URL and its id a1.
        row(rows, 0).findViewById(R.id.item_click_layout).performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://activity.example/a1", web.getStringExtra("web_url"));
        assertEquals("a1", web.getStringExtra("activetyId"));

        row(rows, 1).findViewById(R.id.item_click_layout).performClick();
        // Row 1 opens the competition screen instead of the web screen, titled with the activity's
        // name.
        Intent contest = shadowOf(list).getNextStartedActivity();
        assertEquals(CompetitionActivity.class.getName(), contest.getComponent().getClassName());
        assertEquals("逆龄大赛", contest.getStringExtra("title"));
    }
}
