/*
 * Builds the server endpoint addresses as string constants by appending a path to a base read from
 * ServerSettings. The bases are looked up once, when the class is first initialised, so later
 * changes to the settings do not alter these strings. The paths are joined with no separator, so
 * the stored base must end with one: a base ending in "/" gives "…/login/wechat" for weChatLogin.
 */
package ps.center.centerinterface.url;

import ps.center.library.http.base.ServerSettings;

public class CenterUrls {

    /**
     * Every center endpoint below is derived from this value, so it must be initialised before
     * them; static fields initialise in declaration order, which this placement satisfies.
     */
    public static final String CENTER_BASE_URL = ServerSettings.get("center_base_url");

    /**
     * 登录相关请求*************************
     */
    //登录接口（微信登陆）
    public static final String weChatLogin = CENTER_BASE_URL + "login/wechat";
    //登录接口（验证码登录）
    public static final String codeLogin = CENTER_BASE_URL + "login/one";
    //获取验证码
    public static final String getSMSCode = CENTER_BASE_URL + "login/captcha";
    //登录接口（手机号登录）
    public static final String loginPhone = CENTER_BASE_URL + "login/phone";

    //登出接口
    public static final String logout = CENTER_BASE_URL + "login/out";

    //获取支付页面内容
    public static final String getPayPage = CENTER_BASE_URL + "pay/general_temp";
    //创建订单接口（支付页面使用）
    public static final String getOrder = CENTER_BASE_URL + "pay/gen_create";
    //查询订单接口
    public static final String checkOrderStatus = CENTER_BASE_URL + "pay/order";

    //APP启动接口
    public static final String createApp = CENTER_BASE_URL + "launch/on_activate";
    //查询用户手机号接口
    public static final String checkUserAsPhone = CENTER_BASE_URL + "user/tel";
    //绑定手机号
    public static final String bind_sing_tel = CENTER_BASE_URL + "login/bind_sign_tel";
    //查询是否已绑定手机号
    public static final String is_bind = CENTER_BASE_URL + "login/is_bind";


    //拉取用户信息
    public static final String getUserInfo = CENTER_BASE_URL + "user/info";
    //试玩VIP接口
    public static final String tryVip = CENTER_BASE_URL + "user/test_play";
    //同步充值记录
    public static final String syncPay = CENTER_BASE_URL + "user/sync_pay";
    //注销
    public static final String delete = CENTER_BASE_URL + "user/delete";


    /**
     * 广告拉取上报相关****************************
     */
    public static final String adOnBefore = ServerSettings.get("ad_callback_url") + "before";
    /**
     * The ad callback base is fetched again for each of these three constants rather than through
     * a shared field like CENTER_BASE_URL.
     */
    public static final String adOnExposure = ServerSettings.get("ad_callback_url") + "report";
    public static final String adOnClick = ServerSettings.get("ad_callback_url") + "click";


    /**
     * 已过期接口*************************
     */
    //查询订单接口
    @Deprecated
    public static final String orders = CENTER_BASE_URL + "pay/orders";
}
