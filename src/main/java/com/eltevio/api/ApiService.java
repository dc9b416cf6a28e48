/*
 * Declares the client's HTTP endpoints as a Retrofit interface, with one request per method.
 * Almost every method targets the same relative path and picks the server operation through a
 * static action query value. Several methods therefore share an action and differ only in their
 * parameters or in the entity type they expect back. Retrofit builds the implementation at
 * runtime. Each call returns an rx.Observable that emits the response, converted into the declared
 * type by the Retrofit instance's converter. No state is kept here: user ids, app_kind values and
 * paging numbers are supplied by the caller on every call.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChannelResponse;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * Form POST with a single field. For example, getUserPm("42") sends the body uid=42 to the
     * action path, resolved against the Retrofit base URL.
     */
    @POST("xianfeng?action=c/user_pm")
    @FormUrlEncoded
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * The begin and plen values are passed through unchecked, so zero or negative values reach the
     * server unchanged. appUserChatList further down returns the same AllChatRecord type without a
     * to_uid.
     */
    @POST("xianfeng?action=sns/user_all_msgs")
    @FormUrlEncoded
    Observable<AllChatRecord> getAllUserMessages(@Field("to_uid") String toUid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * All three values go in the form body. Passing a null for any of them drops that key from the
     * request instead of sending an empty value.
     */
    @POST("xianfeng?action=app/get_im_host")
    @FormUrlEncoded
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String app_kind, @Field("uid") String uid);

    @POST("xianfeng?action=im_push/app_push_count")
    @FormUrlEncoded
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * GET with one dynamic query value, which Retrofit appends after the static one. With app_kind
     * "a", the path becomes xianfeng?action=app/app_shequn_page&app_kind=a.
     */
    @GET("xianfeng?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppCommunityPage(@Query("app_kind") String app_kind);

    /**
     * Uses the same sms/send_c_sms action as smsSend but adds the from field. It parses the reply
     * as WithdrawSMSCodeApi, whereas smsSend expects ResultApi.
     */
    @POST("xianfeng?action=sms/send_c_sms")
    @FormUrlEncoded
    Observable<WithdrawSMSCodeApi> sendSmsCodeWithFrom(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key, @Field("from") String from);

    /**
     * GET listing whose query order follows the parameter order: app_kind, then begin, then plen.
     */
    @GET("xianfeng?action=app/app_shequn_list")
    Observable<MemberTab> getAppCommunityList(@Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Sends the search text as a form field, so it travels in the body and not in the URL.
     */
    @POST("xianfeng?action=app/app_shequn_search")
    @FormUrlEncoded
    Observable<MemberSearch> getAppCommunitySearch(@Field("app_kind") String app_kind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The coordinates are Strings sent verbatim, so any number formatting is done by the caller.
     * Sibling methods getVisitors and getPostVisitors share this parameter layout and the
     * SectionMemsApi result.
     */
    @GET("xianfeng?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getSectionMembers(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Query("app_kind") String app_kind);

    /**
     * Shares pindao/pindao_api with getChannelDetail. This method sends no dynamic parameters and
     * expects OfficialChannelClass, so the converter must match whatever the server returns for a
     * bare call.
     */
    @GET("xianfeng?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getOfficialChannelClasses();

    /**
     * Shares pindao/pindao_class_api with getChannelClassDetail. This method sends only the static
     * action, while the other adds paging, op and class_id and expects ChannelDetail.
     */
    @GET("xianfeng?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    @GET("xianfeng?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getChannelClassDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("class_id") String class_id);

    /**
     * For example, getChannelDetail(0, 20, "x", "1") requests
     * xianfeng?action=pindao/pindao_api&begin=0&plen=20&op=x&k_status=1. The Java parameter status
     * maps to the wire name k_status.
     */
    @GET("xianfeng?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("k_status") String status);

    /**
     * kind_id is a primitive int here and is always sent. Other methods pass kind_id as a String.
     */
    @GET("xianfeng?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPindao(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen, @Query("act") String act, @Query("kind_id") int kind_id);

    /**
     * disable_time is a long sent as its decimal string, so 3600 becomes disable_time=3600. The
     * interface does not define the unit.
     */
    @POST("xianfeng?action=app/app_user_shutup")
    @FormUrlEncoded
    Observable<ResultApi> shutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid, @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * Takes the same three identifying fields as shutUp, but without the duration and message.
     */
    @POST("xianfeng?action=app/app_shutup_cancel")
    @FormUrlEncoded
    Observable<ResultApi> cancelShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid);

    /**
     * Sends pwd and new_pwd exactly as given. Any transformation of the passwords has to happen
     * before this call.
     */
    @POST("xianfeng?action=c/mod_user_pwd")
    @FormUrlEncoded
    Observable<ResultApi> modPwd(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd, @Field("phone_uid") String phone_uid);

    /**
     * Five form fields. A null code or phone is omitted from the body, which changes what the
     * server receives.
     */
    @POST("xianfeng?action=c/mod_user_info")
    @FormUrlEncoded
    Observable<ResultApi> modInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phone_uid, @Field("code") String code, @Field("app_kind") String app_kind);

    @POST("xianfeng?action=c/user_phone_mod")
    @FormUrlEncoded
    Observable<ResultApi> modPhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * Posts app/get_app_setting_key and returns a single setting as GetOneAppSetting for the given
     * setting_key.
     */
    @POST("xianfeng?action=app/get_app_setting_key")
    @FormUrlEncoded
    Observable<GetOneAppSetting> setAppSettingKey(@Field("app_kind") String app_kind, @Field("setting_key") String setting_key);

    /**
     * kv is one opaque string, so the caller serialises all the key/value pairs before the call.
     */
    @POST("xianfeng?action=app/save_app_settings")
    @FormUrlEncoded
    Observable<ResultApi> saveAppSettings(@Field("app_kind") String app_kind, @Field("s_udid") String s_udid, @Field("kv") String kv);

    /**
     * Takes phone and app_kind and returns a generic ResultApi.
     */
    @POST("xianfeng?action=c/is_registed")
    @FormUrlEncoded
    Observable<ResultApi> isRegired(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * GET, so udid and safe_md5 appear in the URL query string rather than in a body.
     */
    @GET("xianfeng?action=comm/get_udid_session")
    Observable<SessionIdApi> getSessionId(@Query("udid") String udid, @Query("safe_md5") String safe_md5);

    @POST("xianfeng?action=c/verification_pwd")
    @FormUrlEncoded
    Observable<ResultApi> verificationPwd(@Field("app_kind") String app_kind, @Field("user") String user, @Field("pwd") String pwd);

    @POST("xianfeng?action=c/app_user_manage")
    @FormUrlEncoded
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * Paged GET using the same begin/plen convention as the other list calls.
     */
    @GET("xianfeng?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSysAllInfo(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=app/app_main_img_post")
    Observable<HomeImgsApi> getMainPost(@Query("s_ibg_kind") String s_ibg_kind);

    /**
     * Single-field form POST returning AppInfoData.
     */
    @POST("xianfeng?action=app/app_info")
    @FormUrlEncoded
    Observable<AppInfoData> getAppInifo(@Field("app_kind") String app_kind);


    /**
     * Form POST combining an id and a uid with coordinates, which are passed as Strings.
     */
    @POST("xianfeng?action=lbbs/bbs_info")
    @FormUrlEncoded
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    @GET("xianfeng?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getVisitors(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query("post_id") String post_id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Form POST search returning KindsSearchListApi; the title is carried in the body.
     */
    @POST("xianfeng?action=lbbs/kind_search")
    @FormUrlEncoded
    Observable<KindsSearchListApi> kindSearch(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * pdManagerSet and pdManagerDel take identical fields and differ only in the action value.
     */
    @POST("xianfeng?action=pindao/pd_manager_set")
    @FormUrlEncoded
    Observable<ResultApi> pdManagerSet(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    @POST("xianfeng?action=pindao/pd_manager_del")
    @FormUrlEncoded
    Observable<ResultApi> pdManagerDel(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * Boolean query values are converted with toString, so true is sent as need_img=true. This
     * endpoint pages with index and size instead of begin and plen.
     */
    @GET("xianfeng?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getHotBBsPost(@Query("ibg_kind") String ibg_kind, @Query("need_img") boolean need_img, @Query("need_imgs") boolean need_imgs, @Query("need_whs") boolean need_whs, @Query("index") int index, @Query("size") int size);

    /**
     * Here need_imgs and need_whs are Strings while need_flag is a boolean. Callers pass the
     * string form they want, and a null omits the key.
     */
    @GET("xianfeng?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction2(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    @GET("xianfeng?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * Eleven query parameters, appended in declaration order, with addr last. Reordering the Java
     * parameters changes the URL but not the meaning.
     */
    @GET("xianfeng?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs, @Query("addr") String addr);

    /**
     * tag is an int and always sent, while kind_id is a String that is skipped when null.
     */
    @GET("xianfeng?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPost2(@Query("app_kind") String app_kind, @Query("kind_id") String kind_id, @Query("tag") int tag, @Query("begin") int begin, @Query("plen") int plen, @Query("need_flag") boolean need_flag);

    @GET("xianfeng?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Query("uid") String uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs);

    /**
     * Form POST carrying the reply content together with the uid and location fields.
     */
    @POST("xianfeng?action=lbbs/new_reply_plus")
    @FormUrlEncoded
    Observable<ResultApi> newReplyPlus(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * auth_status and reason are Strings passed through as given. The interface does not constrain
     * their values.
     */
    @POST("xianfeng?action=lbbs/auth_post")
    @FormUrlEncoded
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);

    @POST("xianfeng?action=lbbs/post_search2")
    @FormUrlEncoded
    Observable<PostsSearchListApi> postSearch2(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    @POST("xianfeng?action=app/app_search")
    @FormUrlEncoded
    Observable<SearchApi> getSearchLInk(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    /**
     * Form POST with key, app_kind and paging, returning PinDaoListApi.
     */
    @POST("xianfeng?action=lbbs/bbs_kinds_query2")
    @FormUrlEncoded
    Observable<PinDaoListApi> bbsKindsQuery2(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The lbbs/new_class_api action is used twice. This GET with paging expects PinDaoListApi,
     * while the POST below with app_kind expects ChannelClassListApi.
     */
    @GET("xianfeng?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getPinDaoClassList(@Query("op") String op, @Query("class_id") String class_id, @Query("begin") int begin, @Query("plen") int plen);

    @POST("xianfeng?action=lbbs/new_class_api")
    @FormUrlEncoded
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * getMsgs uses GET with uid and to_uid. getUsersMessages posts from_uid and to_uid as a form,
     * and both expect ChatRecord.
     */
    @GET("xianfeng?action=sns/get_msgs")
    Observable<ChatRecord> getMsgs(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("begin") int begin, @Query("plen") int plen);

    @POST("xianfeng?action=sns/get_users_msg")
    @FormUrlEncoded
    Observable<ChatRecord> getUsersMessages(@Field("from_uid") String from_uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Pages with begin and len rather than plen. The wire names must match what each action
     * accepts.
     */
    @GET("xianfeng?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getMkfReqs(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    @GET("xianfeng?action=sns/get_visitors")
    Observable<SectionMemsApi> getUsersVisitors(@Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * is_app_req is a String form field, sent only when it is not null.
     */
    @POST("xianfeng?action=cbm/get_app_cb_info")
    @FormUrlEncoded
    Observable<ResultApi> AppCbInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String app_kind, @Field("is_app_req") String is_app_req);

    /**
     * Sends the new password and the SMS code together in one form body.
     */
    @POST("xianfeng?action=c/reback_user_pwd")
    @FormUrlEncoded
    Observable<ResultApi> reBackUserPwd(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * Six feed methods, from here through getUsersPraiseAware, take the same uid/begin/plen query
     * and return TrendsInfo. They differ only in the action value.
     */
    @GET("xianfeng?action=c/user_feeds_me")
    Observable<TrendsInfo> getUsersFeedsMe(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getUsersFeedsForSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=c/user_feeds_src")
    Observable<TrendsInfo> getUsersFeedsSrc(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUsersFeedsSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=c/user_reply_aware")
    Observable<TrendsInfo> getUsersReplyAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=c/user_praise_aware")
    Observable<TrendsInfo> getUsersPraiseAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Pages with index and size. need_imgs and need_whs are Strings here.
     */
    @GET("xianfeng?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Query("ibg_kind") String ibg_kind, @Query("index") int index, @Query("size") int size, @Query("need_imgs") String need_imgs, @Query("need_whs") String need_whs);

    /**
     * op is an int and always sent, while act_kind is a String.
     */
    @GET("xianfeng?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Query("uid") String uid, @Query("op") int op, @Query("act_kind") String act_kind, @Query("index") int index, @Query("size") int size);

    /**
     * Unlike getBbsActs, deleteAct sends both op and act_kind as ints, so they can never be
     * omitted.
     */
    @POST("xianfeng?action=lbbs/bbs_act_del")
    @FormUrlEncoded
    Observable<ResultApi> deleteAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * Single uid form field returning SectionNewsApi.
     */
    @POST("xianfeng?action=pindao/user_pindaolist2")
    @FormUrlEncoded
    Observable<SectionNewsApi> getUserPindaolist2(@Field("uid") String uid);

    /**
     * pindao/pindao_sort_info is shared with getExtSortInfo. This variant sends show and all and
     * expects ChannelResponse; the other sends kind and expects SectionNewsApi.
     */
    @GET("xianfeng?action=pindao/pindao_sort_info")
    Observable<ChannelResponse> getMngSortInfo(@Query("app_kind") String app_kind, @Query("show") String show, @Query("all") String all);

    @GET("xianfeng?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getExtSortInfo(@Query("app_kind") String app_kind, @Query("kind") String kind);

    /**
     * list is one pre-serialised string built by the caller, and the server's verdict comes back
     * as UploadChannelResultApi.
     */
    @POST("xianfeng?action=pindao/save_user_pindaolist")
    @FormUrlEncoded
    Observable<UploadChannelResultApi> saveUserPindaolist(@Field("uid") String uid, @Field("list") String list);

    /**
     * Single form field s_ibg_kind returning NativePinDaoListApi.
     */
    @POST("xianfeng?action=pindao/get_tj_huashuo_pd")
    @FormUrlEncoded
    Observable<NativePinDaoListApi> getTjHuashuoPd(@Field("s_ibg_kind") String s_ibg_kind);

    @POST("xianfeng?action=pindao/get_interest_kind")
    @FormUrlEncoded
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String app_kind);

    @GET("xianfeng?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKindList2(@Query("uid") String uid);

    /**
     * Sends device identifiers as separate form fields. ibg_ver is an int and always present; any
     * null String among the others is dropped from the body.
     */
    @POST("xianfeng?action=comm/get_udid_info")
    @FormUrlEncoded
    Observable<UDIDInfoApi> setUDIDInfo(@Field("ibg_kind") String ibg_kind, @Field("imei") String imei, @Field("imsi") String imsi, @Field("serial_num") String serial_num, @Field("android_id") String android_id, @Field("mac") String mac, @Field("ibg_ver") int ibg_ver, @Field("m") String m, @Field("model") String model, @Field("sdk_ver") String sdk_ver, @Field("moudle") String moudle);

    /**
     * GET whose imei and is_app values are placed in the URL query.
     */
    @GET("xianfeng?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query("app_kind") String app_kind, @Query("is_app") String is_app, @Query("imei") String imei);

    /**
     * ver is a primitive int, so a version of 0 is still sent as ver=0.
     */
    @POST("xianfeng?action=pindao/user_pindaolist")
    @FormUrlEncoded
    Observable<CloudPinDaoApi> UserPindaoList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * Form POST with six String fields. Each field is omitted when its argument is null.
     */
    @POST("xianfeng?action=im_push/post_im_push")
    @FormUrlEncoded
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid);

    @POST("xianfeng?action=comm/up_audio")
    @Multipart
    Observable<uploadAudioApi> uploadAudioApi(@Part MultipartBody.Part file);

    /**
     * app_kind is fixed in the annotation's query string rather than passed as a part. Every
     * upload through this method therefore carries the same app_kind.
     */
    @POST("xianfeng?action=comm/comm_up_img&app_kind=ibuger_xianfeng")
    @Multipart
    Observable<CommUpImgApi> commUpImgs(@Part MultipartBody.Part file);

    /**
     * Contact card fields are sent as separate form values. A null field is left out rather than
     * cleared.
     */
    @POST("xianfeng?action=circle/save_card")
    @FormUrlEncoded
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String home_addr, @Field("desc") String desc);

    @POST("xianfeng?action=circle/query_card")
    @FormUrlEncoded
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * str is sent as one opaque form value.
     */
    @POST("xianfeng?action=app/update_app_count")
    @FormUrlEncoded
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    /**
     * xlen is a primitive long, so it is always sent. A text-only message with xlen 0 still
     * carries xlen=0, unlike sendGroupMsg.
     */
    @POST("xianfeng?action=sns/send_msg")
    @FormUrlEncoded
    Observable<ChatMsg> sendMsg(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Paged GET for one uid returning ChatMsgApi.
     */
    @GET("xianfeng?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Same parameter set as getBbsPostFlag, but a different action and therefore possibly a
     * different result shape under the same PostsCollectionApi type.
     */
    @POST("xianfeng?action=lbbs/new_bbs_posts2")
    @FormUrlEncoded
    Observable<PostsCollectionApi> newBbs_posts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    @POST("xianfeng?action=lbbs/new_bbs_posts")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getBbsPostFlag(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * This method and the three that follow use GET, so their values go in the URL.
     * getHotBbsPosts2 uses POST and sends the same names in a form body.
     */
    @GET("xianfeng?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getBbsPostFlagImg(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    @GET("xianfeng?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsFlagImg(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    @POST("xianfeng?action=lbbs/hot_bbs_posts2")
    @FormUrlEncoded
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    @GET("xianfeng?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * Paged GET with uid and app_kind returning NearUsersApi.
     */
    @GET("xianfeng?action=c/nearby_users")
    Observable<NearUsersApi> getNear_users(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * xlen is a boxed Long here, so passing null omits it entirely. The Java names userName and
     * class_id map to the wire names user_name and kind_id.
     */
    @POST("xianfeng?action=sns/send_group_msg")
    @FormUrlEncoded
    Observable<ChatMsg> sendGroupMsg(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("user_name") String userName,
                                     @Field("tx_id") String tx_id, @Field("kind_id") String class_id, @Field("msg") String msg,
                                     @Field("xkind") String xkind, @Field("xid") String xid, @Field("xlen") Long xlen, @Field("addr") String addr);

    /**
     * The Java parameter class_id is sent as kind_id. getGroupMsg and the group membership calls
     * use the same mapping.
     */
    @GET("xianfeng?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query("kind_id") String class_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * desc is a String query value passed through unchanged and skipped when null.
     */
    @GET("xianfeng?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMsg(@Query("kind_id") String class_id, @Query("begin") int begin, @Query("plen") int plen, @Query("desc") String desc);

    @GET("xianfeng?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> aroundBbsPost(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * GET with uid, app_kind, id and paging returning AuthInfoApi. bbsAuthNoticePost returns the
     * same type without a uid.
     */
    @GET("xianfeng?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> bbsAuthPosts(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    @GET("xianfeng?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> bbsAuthNoticePost(@Query("id") String id, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);


    /**
     * Sends one key field and expects LoginAutoApi, the same type returned by registLogin,
     * loginWebsite and getUserInfo.
     */
    @POST("xianfeng?action=c/login_app_comm2")
    @FormUrlEncoded
    Observable<LoginAutoApi> loginApp(@Field("key") String key);  //本地登录信息

    /**
     * Credentials and device fields are sent together in one form body.
     */
    @POST("xianfeng?action=c/login_website")
    @FormUrlEncoded
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    @POST("xianfeng?action=c/regist_auto_new")
    @FormUrlEncoded
    Observable<LoginAutoApi> registLogin(@Field("key") String key);  //注册信息

    /**
     * all_info is a String query value, omitted when null.
     */
    @GET("xianfeng?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String phone_uid, @Query("all_info") String all_info);

    @POST("xianfeng?action=sns/del_friend")
    @FormUrlEncoded
    Observable<ResultApi> delFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * check is a primitive int, so it is always present in the request.
     */
    @POST("xianfeng?action=sns/rsp_mkf_req")
    @FormUrlEncoded
    Observable<AddFriendApi> addFriendRsp(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

    /**
     * flag is an int sent with every request.
     */
    @POST("xianfeng?action=sns/make_friend_req")
    @FormUrlEncoded
    Observable<MakeFriendsApi> mkfReq(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("flag") int flag); //加好友

    /**
     * isJoinGroup, exitGroup and joinGroup take the same three fields. joinGroup expects
     * ChannelPermissionApi, while the other two expect ChatMsg.
     */
    @POST("xianfeng?action=sns/is_join_group")
    @FormUrlEncoded
    Observable<ChatMsg> isJoinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String class_id);

    @POST("xianfeng?action=sns/exit_group")
    @FormUrlEncoded
    Observable<ChatMsg> exitGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String class_id);

    @POST("xianfeng?action=sns/join_group")
    @FormUrlEncoded
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String class_id);

    /**
     * getUserCredit and getUserMission both post only uid but expect different result types.
     */
    @POST("xianfeng?action=sns/get_user_credit")
    @FormUrlEncoded
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    @POST("xianfeng?action=sns/get_user_mission")
    @FormUrlEncoded
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    @GET("xianfeng?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoXq(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr);

    /**
     * sns/search_users is declared twice. This variant adds app_kind and expects SearchFriendApi,
     * while searchUsers omits app_kind and expects SectionMemsApi.
     */
    @POST("xianfeng?action=sns/search_users")
    @FormUrlEncoded
    Observable<SearchFriendApi> searchUseres(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

    @POST("xianfeng?action=sns/search_users")
    @FormUrlEncoded
    Observable<SectionMemsApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * The three friend list GETs share uid/begin/len and return AddressBookApi. They differ only
     * in the action value.
     */
    @GET("xianfeng?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    @GET("xianfeng?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnKnownFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    @GET("xianfeng?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * The wire name is app, not app_kind.
     */
    @POST("xianfeng?action=comm/user_status_all")
    @FormUrlEncoded
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    @POST("xianfeng?action=sns/save_tx_imgid")
    @FormUrlEncoded
    Observable<ResultApi> saveTxImgid(@Field("uid") String uid, @Field("img_id") String img_id);

    /**
     * appDelManager and appSetManager take identical fields and differ only in the action value.
     */
    @POST("xianfeng?action=app/app_del_manager")
    @FormUrlEncoded
    Observable<ResultApi> appDelManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    @POST("xianfeng?action=app/app_set_manager")
    @FormUrlEncoded
    Observable<ResultApi> appSetManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**
     * type is a String form field passed through unchanged.
     */
    @POST("xianfeng?action=app/user_shielded")
    @FormUrlEncoded
    Observable<ResultApi> userShielded(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid, @Field("type") String type);

    @POST
    @FormUrlEncoded
    Observable<TipsApi> tips(@Url String url, @Field("ver") String from);

    @POST
    @FormUrlEncoded
    Observable<WithdrawSMSCodeApi> postWithdrawData(@Url String url, @Field("data") String data);

    /**
     * list is a single serialised string built by the caller.
     */
    @POST("xianfeng?action=c/telephony_import")
    @FormUrlEncoded
    Observable<ResultApi> telephony(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

    /**
     * The annotation holds an absolute URL, so Retrofit ignores the base URL for this call alone.
     */
    @POST("http://cf.host.example/currency/currency_info")
    @FormUrlEncoded
    Observable<GetCurrencyInfoApi> currencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);

    /**
     * xlen is an int here, while sendMsg uses long and sendGroupMsg uses Long, so each call site
     * must pass the matching type.
     */
    @POST("xianfeng?action=app/send_msg")
    @FormUrlEncoded
    Observable<BatchSendResult> batchSend(@Field("msg") String msg, @Field("xid") String xid, @Field("xlen") int xlen, @Field("xkind") String xkind, @Field("phone_uid") String phone_uid, @Field("uid") String uid);

    @POST
    @Streaming
    Observable<ResponseBody> downloadLatestApk(@Url String url);

    /**
     * Shares its action with sendSmsCodeWithFrom but sends no from field and expects ResultApi.
     */
    @POST("xianfeng?action=sms/send_c_sms")
    @FormUrlEncoded
    Observable<ResultApi> smsSend(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * Single uid query returning GroupUnreadMsgApi.
     */
    @GET("xianfeng?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> groupUnreadMsg(@Query("uid") String uid);

    /**
     * Sends only paging values and no user id of its own.
     */
    @GET("xianfeng?action=sns/app_user_chat_list")
    Observable<AllChatRecord> appUserChatList(@Query("begin") int begin, @Query("plen") int plen);

    /**
     * The whole request is carried in one key field.
     */
    @POST("xianfeng?action=sms/send_c_sms2")
    @FormUrlEncoded
    Observable<ResultApi> smsSendN(@Field("key") String key);

    /**
     * Single-field form POST returning ShareAppResponse.
     */
    @POST("xianfeng?action=domain/domainname_info")
    @FormUrlEncoded
    Observable<ShareAppResponse> domainNameInfo(@Field("name") String name);
}
