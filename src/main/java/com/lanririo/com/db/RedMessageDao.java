/*
 * Tracks unread red-dot badges stored as RedMessage rows on three levels, where each level-2 and
 * level-3 row points to its parent through parentKey. The constants are the key values, grouped
 * under the three top sections. delThirdRed removes a level-3 dot and then prunes its level-2 and
 * level-1 ancestors once they have no children left. The get methods only read. A level-1 or
 * level-2 dot counts as shown only when its own row exists and at least one row on the next level
 * names it as parent.
 */
package com.lanririo.com.db;

import java.util.List;

import org.litepal.LitePal;

public class RedMessageDao {

    public static final String discover = "discover";
    public static final String member = "member";
    public static final String community = "community";

    // 发现
    public static final String discover_sunshine = "sunshine";
    public static final String discover_recommend = "recommend";
    public static final String discover_study = "study";
    public static final String discover_applets = "applets";

    // 发现 - 阳光
    public static final String discover_sunshine_share = "sunshine_share";
    public static final String discover_sunshine_tour = "sunshine_tour";
    public static final String discover_sunshine_jizan = "sunshine_jizan";
    public static final String discover_sunshine_answern = "sunshine_answer";

    // 发现 - 学习
    public static final String discover_study_course = "study_course";
    public static final String discover_study_live = "study_live";
    public static final String discover_study_train = "study_train";
    public static final String discover_study_business = "study_business";
    public static final String discover_study_cert = "study_cert";
    public static final String discover_study_mystudy = "study_mystudy";


    // 发现 - 推荐
    public static final String discover_recommend_live = "live";
    public static final String discover_recommend_video = "video";
    public static final String discover_recommend_coach = "coach";
    public static final String discover_recommend_shop = "shop";


    // 发现 - 小程序
    public static final String discover_applets_is_customer = "is_customer";

    public static final String discover_applets_is_shareproduct = "is_shareproduct";
    public static final String discover_applets_is_comingopen1 = "is_comingopen1";
    public static final String discover_applets_is_comingopen2 = "is_comingopen2";
    public static final String discover_applets_is_shop = "is_shop";

    // 会员
    public static final String member_ewallet = "ewallet";
    public static final String member_coupon = "coupon";
    public static final String member_qrcode = "qrcode";
    public static final String member_functionlist = "functionlist";

    // 社区
    public static final String community_stroll = "stroll";
    public static final String community_attention = "attention";
    public static final String community_select = "select";
    public static final String community_mypage = "mypage";

    // 社区 - 逛一逛
    public static final String community_stroll_moment1 = "moment1";
    public static final String community_stroll_moment2 = "moment2";

    // 社区 - 我的页面
    public static final String community_mypage_like = "like";
    public static final String community_mypage_myattention = "myattention";
    public static final String community_mypage_fans = "fans";


    /**
     * Pruning uses the twoLevelKey and oneLevelKey passed in, not the parentKey stored on the
     * deleted row, so the caller must pass the real parents. If no level-3 row matches, nothing is
     * pruned. Example: deleting study_course under study and discover removes study only if no
     * other level-3 row has parentKey study, and then removes discover only if no level-2 row
     * names it.
     */
    public static void delThirdRed(String oneLevelKey,String twoLevelKey,String threeLevelKey) {

        List<RedMessage> list = LitePal.where("level = 3 and key = ?",threeLevelKey).find(RedMessage.class);
        if (list.size() == 0){
            return;
        }
        // Only the first match is deleted, so a second level-3 row with the same key stays and
        // keeps the dot showing.
        list.get(0).delete();
        // 如果第 2 级小红点没有子标签了,把 第 1,2 级的关系去掉这个没有子关系的标签,同时判断第 1 级是否还有子标签,
        // 同样没有该把第 1 级的关系去掉
        List<RedMessage> list2  = LitePal.where("level = 3 and parentKey = ?",twoLevelKey).find(RedMessage.class);
        if (list2.size() == 0){
            RedMessage twoLevelBean = LitePal.where("level = 2 and key = ?",twoLevelKey).findFirst(RedMessage.class);
            if (twoLevelBean != null){
                twoLevelBean.delete();
            }
            // This runs after the level-2 row is deleted, so that row no longer counts as a child
            // of oneLevelKey.
            List<RedMessage> list3  = LitePal.where("level = 2 and parentKey = ?",oneLevelKey).find(RedMessage.class);
            if (list3.size() == 0){
                RedMessage oneLevelBean = LitePal.where("level = 1 and key = ?",oneLevelKey).findFirst(RedMessage.class);
                if (oneLevelBean != null){
                    oneLevelBean.delete();
                }
            }
        }

    }


    /**
     * Returns true only when the level-1 row for key exists and at least one level-2 row has it as
     * parentKey; a level-1 row with no children reads as false.
     */
    public static boolean getFirstRed(String key) {


        List<RedMessage> list = LitePal.where("level = 1 and key = ?",key).find(RedMessage.class);
        if (list.size() == 0){
            return false;
        }else {
            // Only the existence of a level-2 child matters here; whether that child still has
            // level-3 children is not checked.
            list = LitePal.where("level = 2 and parentKey = ?",key).find(RedMessage.class);
            if (list.size() == 0){
                return false;
            }else {
                return true;
            }
        }
    }

    /**
     * 获取第 2 级小红点
     * 1. 根据 key 从表里找第 2 级,如果不存在,则返回 false ,如果存在进入第 2 步
     * 2. 根据 key 从表里找第 3 级 parentKey,找到第3 级,返回 true, 找不到第 3 级 返回 false
     */
    public static boolean getSecondRed(String key) {


        List<RedMessage> list = LitePal.where("level = 2 and key = ?",key).find(RedMessage.class);
        if (list.size() == 0){
            return false;
        }else {
            list = LitePal.where("level = 3 and parentKey = ?",key).find(RedMessage.class);
            if (list.size() == 0){
                return false;
            }else {
                return true;
            }
        }
    }

    /**
     * 获取 第 3 级小红点
     * 根据 key 从表里找到 level ,如果存在,则返回 true ,如果不存在返回 false
     */
    public static boolean getThirdRed(String key) {
        // Unlike levels 1 and 2, a level-3 dot needs no children: one matching row is enough.
        List<RedMessage> list = LitePal.where("level = 3 and key = ?",key).find(RedMessage.class);
        if (list.size() == 0){
            return false;
        }else {
            return true;
        }
    }

}
