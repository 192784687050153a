/*
 * Answers "should this menu entry show a red dot" from a three-level tree of RedMenuModel nodes
 * that is stored as one JSON string under a single SPUtils key. saveRedList replaces the whole
 * tree. firstRed, secondRed and thirdRed each re-read and parse the stored JSON on every call,
 * then walk it by key. The public show* methods feed them fixed key paths under "member",
 * "discover" and "community". delThirdRed removes one leaf, prunes any parent left empty, and
 * writes the tree back, so the show* results change right after it.
 */
package com.lanririo.com.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.service.retrofit.model.RedMenuModel;

import java.util.ArrayList;
import java.util.List;

public class RedMessageUtils {

	/**
	 * SPUtils key that holds the entire tree; every read and the delete path use this one entry.
	 */
	private static final String key = "RedList";

	/**
	 * Only "member", "discover" and "community" are used as top-level keys. The other member and
	 * community constants, and every constant below that names an item, are compared against node
	 * keys at the second or third level.
	 */
	private static final String member = "member";
	private static final String member_qrcode = "qrcode";
	private static final String member_coupon = "coupon";
	private static final String member_ewallet = "ewallet";
	private static final String member_functionlist = "functionlist";
	private static final String discover = "discover";

	//推荐
	private static final String discover_recommend = "recommend";
	private static final String discover_recommend_video = "video";
	private static final String discover_recommend_live = "live";
	private static final String discover_recommend_shop = "shop";
	private static final String discover_recommend_coach = "coach";

	//学习
	private static final String discover_study = "study";
	private static final String discover_study_course = "study_course";
	private static final String discover_study_live = "study_live";
	private static final String discover_study_train = "study_train";
	private static final String discover_study_cert = "study_cert";
	private static final String discover_study_business = "study_business";
	private static final String discover_study_mystudy = "study_mystudy";

	//阳光路上
	private static final String discover_sunshine = "sunshine";
	private static final String discover_sunshine_tour = "sunshine_tour";
	private static final String discover_sunshine_jizan = "sunshine_jizan";
	private static final String discover_sunshine_answern = "sunshine_answer";
	private static final String discover_sunshine_share = "sunshine_share";

	//小程序
	private static final String discover_applets = "applets";
	private static final String discover_applets_is_customer = "is_customer";
	private static final String discover_applets_is_shareproduct = "is_shareproduct";
	private static final String discover_applets_is_shop = "is_shop";
	private static final String discover_applets_is_comingopen1 = "is_comingopen1";
	private static final String discover_applets_is_comingopen2 = "is_comingopen2";

	private static final String community = "community";
	private static final String community_select = "select";
	private static final String community_attention = "attention";
	private static final String community_mypage = "mypage";
	private static final String community_mypage_myattention = "myattention";
	private static final String community_mypage_fans = "fans";
	private static final String community_mypage_like = "like";
	private static final String community_stroll = "stroll";
	private static final String community_stroll_moment1 = "moment1";
	private static final String community_stroll_moment2 = "moment2";

	/**
	 * Overwrites the stored tree as-is, with no parsing or merging. A later show* call parses
	 * whatever was saved here.
	 */
	public static void saveRedList(String json) {
		SPUtils.getInstance().put(key, json);
	}


	/**
	 * 判断动态是否有红点
	 */
	public static boolean showCommunity() {
		return firstRed(community);
	}

	public static boolean showDiscover() {
		return firstRed(discover);
	}

	public static boolean showMember() {
		return firstRed(member);
	}

	/**
	 * Passing true means the "recommend" node under "discover" counts only if it has at least one
	 * child, not merely if it exists.
	 */
	public static boolean showDiscoverRecommend() {
		return secondRed(discover_recommend, discover, true);
	}

	/**
	 * "shop","recommend","discover"
	 */
	public static boolean showDiscoverRecommendShop() {
		// The arguments run leaf first, then second level, then top level, which is the reverse of
		// delThirdRed's order.
		return thirdRed(discover_recommend_shop, discover_recommend, discover);
	}

	public static boolean showDiscoverRecommendLive() {
		return thirdRed(discover_recommend_live, discover_recommend, discover);
	}

	public static boolean showDiscoverRecommendVideo() {
		return thirdRed(discover_recommend_video, discover_recommend, discover);
	}

	public static boolean showDiscoverRecommendCoach() {
		return thirdRed(discover_recommend_coach, discover_recommend, discover);
	}


	public static boolean showDiscoverSunshine() {
		return secondRed(discover_sunshine, discover, true);
	}

	public static boolean showDiscoverSunshineTour() {
		return thirdRed(discover_sunshine_tour, discover_sunshine, discover);
	}

	public static boolean showDiscoverSunshineJiZan() {
		return thirdRed(discover_sunshine_jizan, discover_sunshine, discover);
	}

	public static boolean showDiscoverSunshineAnswern() {
		return thirdRed(discover_sunshine_answern, discover_sunshine, discover);
	}

	public static boolean showDiscoverSunshineShare() {
		return thirdRed(discover_sunshine_share, discover_sunshine, discover);
	}

	public static boolean showDiscoverStudy() {
		return secondRed(discover_study, discover, true);
	}

	public static boolean showDiscoverStudyLive() {
		return thirdRed(discover_study_live, discover_study, discover);
	}

	/**
	 * For example, if the stored tree is discover → study → [study_live], this removes study_live.
	 * That empties study, so study is removed, which empties discover, so discover is removed too.
	 * showDiscover then returns false.
	 */
	public static void delDiscoverStudyLive() {
		delThirdRed(discover, discover_study, discover_study_live);
	}

	public static boolean showDiscoverStudymystudy() {
		return thirdRed(discover_study_mystudy, discover_study, discover);
	}

	public static void delDiscoverStudymystudy() {
		delThirdRed(discover, discover_study, discover_study_mystudy);
	}

	public static boolean showDiscoverStudyCert() {
		return thirdRed(discover_study_cert, discover_study, discover);
	}

	public static void delDiscoverStudyCert() {
		delThirdRed(discover, discover_study, discover_study_cert);
	}

	public static boolean showDiscoverStudyLivebusiness() {
		return thirdRed(discover_study_business, discover_study, discover);
	}

	public static void delDiscoverStudyLivebusiness() {
		delThirdRed(discover, discover_study, discover_study_business);
	}

	public static boolean showDiscoverStudyCourse() {
		return thirdRed(discover_study_course, discover_study, discover);
	}

	public static void delDiscoverStudyCourse() {
		delThirdRed(discover, discover_study, discover_study_course);
	}

	public static boolean showDiscoverStudyTrain() {
		return thirdRed(discover_study_train, discover_study, discover);
	}

	public static void delDiscoverStudyTrain() {
		delThirdRed(discover, discover_study, discover_study_train);
	}

	public static boolean showDiscoverApplets() {
		return secondRed(discover_applets, discover, true);
	}

	public static boolean showDiscoverAppletsis_customer() {
		return thirdRed(discover_applets_is_customer, discover_applets, discover);
	}

	public static boolean showDiscoverAppletsis_shareproduct() {
		return thirdRed(discover_applets_is_shareproduct, discover_applets, discover);
	}

	public static boolean showDiscoverAppletsis_shop() {
		return thirdRed(discover_applets_is_shop, discover_applets, discover);
	}

	public static boolean showDiscoverAppletsis_comingopen1() {
		return thirdRed(discover_applets_is_comingopen1, discover_applets, discover);
	}

	public static boolean showDiscoverAppletsis_comingopen2() {
		return thirdRed(discover_applets_is_comingopen2, discover_applets, discover);
	}


	/**
	 * 删除三级红点
	 */
	public static void delThirdRed(String one, String two, String three) {
		// If nothing has been saved yet, there is nothing to delete, so the stored value is left
		// unchanged.
		String json = SPUtils.getInstance().getString(key);
		Log.e("TAG", "删除三级红点前的数据: " + json);
		if (json == null || json.isEmpty()) {
			return;
		}
		Gson gson = new Gson();
		List<RedMenuModel> list = gson.fromJson(json, new TypeToken<List<RedMenuModel>>() {
		}.getType());
		if (list == null || list.isEmpty()) {
			return;
		}

		List<RedMenuModel> list2 = new ArrayList<>();
		RedMenuModel model1 = null;
		// The loop does not break, so if two top-level nodes share the key, the later one wins.
		// list2 is a copy of its children, and model1 keeps the real node for pruning.
		for (RedMenuModel temp : list) {
			if (temp.getKey().equals(one)) {
				list2.clear();
				list2.addAll(temp.getClildList());
				model1 = temp;
			}
		}

		// This also returns when the key is missing, because list2 stays empty and model1 stays
		// null. That is why model1 and model2 are never dereferenced below unless they were found.
		if (list2.isEmpty()) {
			return;
		}

		List<RedMenuModel> list3 = new ArrayList<>();
		RedMenuModel model2 = null;
		for (RedMenuModel temp : list2) {
			if (temp.getKey().equals(two)) {
				list3.clear();
				list3.addAll(temp.getClildList());
				model2 = temp;
			}
		}

		if (list3.isEmpty()) {
			return;
		}

		// Returning when the leaf is absent skips the save, so a delete of an unknown key causes
		// no write.
		RedMenuModel model3 = null;
		for (RedMenuModel temp : list3) {
			if (temp.getKey().equals(three)) {
				model3 = temp;
			}
		}

		if (model3 == null) {
			return;
		}

		// list3 is only a copy, so the node is also removed from model2's own child list. That
		// removal is the one serialized below.
		list3.remove(model3);
		model2.getClildList().remove(model3);
		// Pruning cascades upward. If model2 has no children left, it is dropped from model1. If
		// model1 is then empty, it is dropped from the top-level list. firstRed and secondRed(…,
		// true) would otherwise report a dot for a parent that is only an empty shell.
		if (list3.size() == 0) {
			list2.remove(model2);
			model1.getClildList().remove(model2);
			if (list2.size() == 0) {
				list.remove(model1);
			}
		}

		// The edited tree, including any pruning, replaces the stored JSON in full.
		String json2 = JsonExtKt.toJson(list);
		Log.e("TAG", "删除三级红点后的数据: " + json2);
		saveRedList(json2);
	}

	/**
	 * The parameter `two` is the top-level key and `one` is the second-level key under it. The
	 * method returns true as soon as any child of that node has the key `key`. The leaf's own
	 * children are not checked.
	 */
	private static boolean thirdRed(String key, String one, String two) {
		String json = SPUtils.getInstance().getString(RedMessageUtils.key);
		if (json == null || json.isEmpty()) {
			return false;
		}
		Gson gson = new Gson();
		List<RedMenuModel> list = gson.fromJson(json, new TypeToken<List<RedMenuModel>>() {
		}.getType());
		if (list == null || list.isEmpty()) {
			return false;
		}

		// As in the delete path, the last top-level match wins. An empty or missing branch ends
		// the check with false.
		List<RedMenuModel> list2 = new ArrayList<>();
		for (RedMenuModel temp : list) {
			if (temp.getKey().equals(two)) {
				list2.clear();
				list2.addAll(temp.getClildList());
			}
		}

		if (list2.isEmpty()) {
			return false;
		}

		List<RedMenuModel> list3 = new ArrayList<>();
		for (RedMenuModel temp : list2) {
			if (temp.getKey().equals(one)) {
				list3.clear();
				list3.addAll(temp.getClildList());
			}
		}

		if (list3.isEmpty()) {
			return false;
		}

		for (RedMenuModel temp : list3) {
			if (temp.getKey().equals(key)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * This finds the last top-level node with key parentKey, then the first child with key `key`.
	 * When isneedClild is true, a matching child with an empty child list yields false. The shown
	 * callers all pass true.
	 */
	private static boolean secondRed(String key, String parentKey, boolean isneedClild) {
		String json = SPUtils.getInstance().getString(RedMessageUtils.key);
		if (json == null || json.isEmpty()) {
			return false;
		}
		Gson gson = new Gson();
		List<RedMenuModel> list = gson.fromJson(json, new TypeToken<List<RedMenuModel>>() {
		}.getType());
		if (list == null || list.isEmpty()) {
			return false;
		}
		List<RedMenuModel> list2 = new ArrayList<>();
		for (RedMenuModel temp : list) {
			if (temp.getKey().equals(parentKey)) {
				list2.clear();
				list2.addAll(temp.getClildList());
			}
		}

		if (list2.isEmpty()) {
			return false;
		}

		for (RedMenuModel temp : list2) {
			if (temp.getKey().equals(key)) {
				// If a matching child is found, its result is returned at once. Any later sibling
				// with the same key is never examined.
				if (isneedClild) {
					if (temp.getClildList().isEmpty()) {
						return false;
					} else {
						return true;
					}
				} else {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A top-level node counts only if its child list is non-empty. An entry with no children gives
	 * no dot.
	 */
	private static boolean firstRed(String key) {
		String json = SPUtils.getInstance().getString(RedMessageUtils.key);
		if (json == null || json.isEmpty()) {
			return false;
		}
		Gson gson = new Gson();
		List<RedMenuModel> list = gson.fromJson(json, new TypeToken<List<RedMenuModel>>() {
		}.getType());
		if (list == null || list.isEmpty()) {
			return false;
		}
		// Unlike the deeper lookups, this returns on the first matching key rather than the last.
		for (RedMenuModel temp : list) {
			if (temp.getKey().equals(key)) {
				if (temp.getClildList().isEmpty()) {
					return false;
				} else {
					return true;
				}
			}
		}
		return false;
	}

}
