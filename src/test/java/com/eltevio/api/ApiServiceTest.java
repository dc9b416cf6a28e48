package com.eltevio.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChannelResponse;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * Each call goes through the ApiService that ApiClient makes, against a MockWebServer. A request is
 * checked as "METHOD path body", which holds the action, the keys and their values.
 */
public class ApiServiceTest {

    private final MockWebServer server = new MockWebServer();
    private ApiService service;

    @Before
    public void setUp() throws IOException {
        server.start();
        service = ApiClient.create(server.url("/").toString());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /** Answers the call with "{}", checks the entity it emits and gives the request it sent. */
    private RecordedRequest send(Observable<?> call, Class<?> entity) throws InterruptedException {
        server.enqueue(new MockResponse().setBody("{}"));
        assertEquals(entity, call.toBlocking().single().getClass());
        return server.takeRequest();
    }

    private void expect(String request, Observable<?> call, Class<?> entity) throws InterruptedException {
        RecordedRequest sent = send(call, entity);
        assertEquals(request, (sent.getMethod() + " " + sent.getPath() + " " + sent.getBody().readUtf8()).trim());
    }

    @Test
    public void job1SignInAndRegister() throws Exception {
        expect("POST /xianfeng?action=c/login_website user=u1&pwd=p1&app_kind=ak&imei=i1&mac=m1",
                service.loginWebsite("u1", "p1", "ak", "i1", "m1"), LoginAutoApi.class);
        expect("GET /xianfeng?action=c/get_user_info&phone_uid=u1&all_info=1",
                service.getUserInfo("u1", "1"), LoginAutoApi.class);
    }

    @Test
    public void job2ChangeAccountDetails() throws Exception {
        expect("POST /xianfeng?action=c/mod_user_pwd pwd=p1&new_pwd=p2&phone_uid=u1",
                service.modPwd("p1", "p2", "u1"), ResultApi.class);
        expect("POST /xianfeng?action=c/user_phone_mod key=k1&uid=u1&app_kind=ak",
                service.modPhone("k1", "u1", "ak"), ResultApi.class);
    }

    @Test
    public void job3SmsCodes_oneActionTwoEntities() throws Exception {
        expect("POST /xianfeng?action=sms/send_c_sms phone=139&ibg_kind=ik&type=1&s_secret_key=s1",
                service.smsSend("139", "ik", "1", "s1"), ResultApi.class);
        expect("POST /xianfeng?action=sms/send_c_sms phone=139&ibg_kind=ik&type=1&s_secret_key=s1&from=w",
                service.sendSmsCodeWithFrom("139", "ik", "1", "s1", "w"), WithdrawSMSCodeApi.class);
    }

    @Test
    public void job4DeviceSession() throws Exception {
        expect("GET /xianfeng?action=comm/get_udid_session&udid=d1&safe_md5=m5",
                service.getSessionId("d1", "m5"), SessionIdApi.class);
        expect("POST /xianfeng?action=comm/get_udid_info ibg_kind=ik&imei=i1&imsi=s1&serial_num=n1&android_id=a1"
                        + "&mac=m1&ibg_ver=3&m=x&model=md&sdk_ver=26&moudle=mo",
                service.setUDIDInfo("ik", "i1", "s1", "n1", "a1", "m1", 3, "x", "md", "26", "mo"), UDIDInfoApi.class);
    }

    @Test
    public void job5OneToOneChat() throws Exception {
        expect("POST /xianfeng?action=sns/send_msg uid=u1&to_uid=u2&msg=hi&xid=x1&xlen=0&xkind=t&gps_lng=1&gps_lat=2&addr=a",
                service.sendMsg("u1", "u2", "hi", "x1", 0L, "t", "1", "2", "a"), ChatMsg.class);
        expect("GET /xianfeng?action=sns/user_msgs&uid=u1&begin=0&plen=20",
                service.getUserMsgs("u1", 0, 20), ChatMsgApi.class);
    }

    @Test
    public void job6PushAndImHost_getImHostSendsUid() throws Exception {
        expect("POST /xianfeng?action=app/get_im_host key=k1&app_kind=ak&uid=u1",
                service.getImHost("k1", "ak", "u1"), ImHostInfoApi.class);
        expect("POST /xianfeng?action=im_push/app_push_count app_kind=ak",
                service.getAppPushCount("ak"), PushCountApi.class);
    }

    @Test
    public void job7GroupChat() throws Exception {
        expect("GET /xianfeng?action=sns/group_users&kind_id=c1&begin=0&plen=20",
                service.getGroupUsers("c1", 0, 20), GroupUsersApi.class);
        expect("POST /xianfeng?action=sns/join_group uid=u1&app_kind=ak&kind_id=c1",
                service.joinGroup("u1", "ak", "c1"), ChannelPermissionApi.class);
    }

    @Test
    public void job8Friends() throws Exception {
        expect("POST /xianfeng?action=sns/make_friend_req uid=u1&to_uid=u2&flag=1",
                service.mkfReq("u1", "u2", 1), MakeFriendsApi.class);
        expect("GET /xianfeng?action=sns/good_friends&uid=u1&begin=0&len=20",
                service.getGoodFriends("u1", 0, 20), AddressBookApi.class);
    }

    @Test
    public void job9ProfilesAndCards() throws Exception {
        expect("GET /xianfeng?action=sns/get_user_info_xq&uid=u1&to_uid=u2&gps_lng=1&gps_lat=2&addr=a",
                service.getUserInfoXq("u1", "u2", "1", "2", "a"), PersonalMainApi.class);
        expect("POST /xianfeng?action=circle/save_card uid=u1&name=n&qq=q&weixin=w&phone=139&email=e&home_addr=h&desc=d",
                service.saveCard("u1", "n", "q", "w", "139", "e", "h", "d"), ResultApi.class);
    }

    @Test
    public void job10Channels_oneActionTwoEntities() throws Exception {
        expect("GET /xianfeng?action=pindao/pindao_api",
                service.getOfficialChannelClasses(), OfficialChannelClass.class);
        expect("GET /xianfeng?action=pindao/pindao_api&begin=0&plen=20&op=list&k_status=1",
                service.getChannelDetail(0, 20, "list", "1"), ChannelDetail.class);
    }

    @Test
    public void job11UserChannelList_oneActionTwoEntities() throws Exception {
        expect("GET /xianfeng?action=pindao/pindao_sort_info&app_kind=ak&show=1&all=0",
                service.getMngSortInfo("ak", "1", "0"), ChannelResponse.class);
        expect("GET /xianfeng?action=pindao/pindao_sort_info&app_kind=ak&kind=k1",
                service.getExtSortInfo("ak", "k1"), SectionNewsApi.class);
    }

    @Test
    public void job12SectionsAndPostLists() throws Exception {
        expect("GET /xianfeng?action=lbbs/get_new_hots2&ibg_kind=ik&need_img=true&need_imgs=false&need_whs=true&index=1&size=10",
                service.getHotBBsPost("ik", true, false, true, 1, 10), PostsCollectionApi.class);
        expect("POST /xianfeng?action=lbbs/new_bbs_posts id=s1&begin=0&plen=20&need_imgs=1&need_flag=true&need_whs=0",
                service.getBbsPostFlag("s1", 0, 20, "1", true, "0"), PostsCollectionApi.class);
    }

    @Test
    public void job13RepliesAndPostReview() throws Exception {
        expect("POST /xianfeng?action=lbbs/new_reply_plus post_id=p1&content=c&uid=u1&gps_lng=1&gps_lat=2&addr=a",
                service.newReplyPlus("p1", "c", "u1", "1", "2", "a"), ResultApi.class);
        expect("GET /xianfeng?action=lbbs/bbs_auth_posts&uid=u1&app_kind=ak&id=s1&begin=0&plen=20",
                service.bbsAuthPosts("u1", "ak", "s1", 0, 20), AuthInfoApi.class);
    }

    @Test
    public void job14Activities() throws Exception {
        expect("GET /xianfeng?action=lbbs/get_acts&ibg_kind=ik&index=1&size=10&need_imgs=1&need_whs=0",
                service.getActs("ik", 1, 10, "1", "0"), GetActsApi.class);
        expect("POST /xianfeng?action=lbbs/bbs_act_del post_id=p1&uid=u1&op=2&act_kind=3",
                service.deleteAct("p1", "u1", 2, 3), ResultApi.class);
    }

    @Test
    public void job15FeedsAndNotices() throws Exception {
        expect("GET /xianfeng?action=c/user_feeds_me&uid=u1&begin=0&plen=20",
                service.getUsersFeedsMe("u1", 0, 20), TrendsInfo.class);
        expect("GET /xianfeng?action=sys_info/user_sys_info_list&uid=u1&app_kind=ak&begin=0&plen=20",
                service.getSysAllInfo("u1", "ak", 0, 20), SystemInfoApi.class);
    }

    @Test
    public void job16CommunityAdministration() throws Exception {
        expect("GET /xianfeng?action=app/app_shequn_page&app_kind=ak",
                service.getAppCommunityPage("ak"), CommunityPageApi.class);
        expect("POST /xianfeng?action=app/app_user_shutup app_kind=ak&app_uid=a1&uid=u1&user_name=n&disable_time=86400000&msg=m",
                service.shutUp("ak", "a1", "u1", "n", 86400000L, "m"), ResultApi.class);
    }

    @Test
    public void job17AppSettings_tipsGoesToTheUrlGiven() throws Exception {
        expect("POST /xianfeng?action=app/get_app_setting_key app_kind=ak&setting_key=s1",
                service.setAppSettingKey("ak", "s1"), GetOneAppSetting.class);
        expect("POST /tips/check ver=3",
                service.tips(server.url("/tips/check").toString(), "3"), TipsApi.class);
    }

    @Test
    public void job18Uploads_sendTheirPart() throws Exception {
        RequestBody audio = RequestBody.create(MediaType.get("audio/amr"), "AMR-DATA");
        RecordedRequest sent = send(service.uploadAudioApi(MultipartBody.Part.createFormData("file", "a.amr", audio)),
                uploadAudioApi.class);
        assertEquals("POST /xianfeng?action=comm/up_audio", sent.getMethod() + " " + sent.getPath());
        assertTrue(sent.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = sent.getBody().readUtf8();
        assertTrue(body.contains("name=\"file\"; filename=\"a.amr\"") && body.contains("AMR-DATA"));

        RequestBody image = RequestBody.create(MediaType.get("image/png"), "PNG-DATA");
        sent = send(service.commUpImgs(MultipartBody.Part.createFormData("img", "b.png", image)), CommUpImgApi.class);
        assertEquals("POST /xianfeng?action=comm/comm_up_img&app_kind=ibuger_xianfeng", sent.getMethod() + " " + sent.getPath());
        body = sent.getBody().readUtf8();
        assertTrue(body.contains("name=\"img\"; filename=\"b.png\"") && body.contains("PNG-DATA"));
    }

    @Test
    public void job19DownloadLatestApk_givesTheRawBytesOfTheUrlGiven() throws Exception {
        byte[] apk = {0x50, 0x4b, 0x03, 0x04, (byte) 0xff};
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        byte[] read = service.downloadLatestApk(server.url("/apk/latest.apk").toString()).map(body -> {
            try {
                return body.bytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }).toBlocking().single();
        assertArrayEquals(apk, read);
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST /apk/latest.apk", sent.getMethod() + " " + sent.getPath());
    }

    @Test
    public void job20CurrencyAndWithdrawal_currencyInfoGoesToItsOwnHost() throws Exception {
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        try {
            RecordedRequest sent = send(service.currencyInfo("ak", "c1"), GetCurrencyInfoApi.class);
            assertEquals("POST http://cf.host.example/currency/currency_info HTTP/1.1", sent.getRequestLine());
            assertEquals("app_kind=ak&currency_type=c1", sent.getBody().readUtf8());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        expect("POST /withdraw/submit data=d1",
                service.postWithdrawData(server.url("/withdraw/submit").toString(), "d1"), WithdrawSMSCodeApi.class);
    }

    @Test
    public void nullStringsAndBoxedLongAreLeftOut_primitivesAreAlwaysSent() throws Exception {
        expect("POST /xianfeng?action=sns/send_group_msg app_kind=ak&uid=u1&kind_id=c1&msg=hi",
                service.sendGroupMsg("ak", "u1", null, null, "c1", "hi", null, null, null, null), ChatMsg.class);
        expect("GET /xianfeng?action=lbbs/new_posts_action2&app_kind=ak&day=0&begin=0&plen=20&need_flag=false",
                service.getNewPostsAction2("ak", 0, null, 0, 20, null, false, null), PostsCollectionApi.class);
    }

    @Test
    public void replyThatIsNot2xxEndsInHttpException() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        service.getAppLinkList("ak").subscribe(subscriber);
        subscriber.awaitTerminalEvent();
        subscriber.assertError(HttpException.class);
        subscriber.assertNoValues();
    }
}
