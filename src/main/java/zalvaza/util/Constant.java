/*
 * Groups public static final String values in one class with no methods, so other code can refer
 * to them by name; as compile-time constants they are copied into each class that reads them, so
 * changing a value means recompiling those readers too.
 */
package zalvaza.util;

public class Constant {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * This is the only non-ASCII value, so the source must be compiled with a matching encoding,
     * such as UTF-8.
     */
    public static final String APP_NAME = "彩笔冲冲冲";

    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    public static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    public static final String NATIVE_POS_ID = "YOUR_NATIVE_POS_ID";
    public static final String VIDEO_POS_ID = "YOUR_VIDEO_POS_ID";

    /**
     * From here on each value is its constant's name in lower camel case, for example
     * CP_ORDER_NUMBER holds cpOrderNumber.
     */
    public static final String CP_ORDER_NUMBER = "cpOrderNumber";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String ORDER_NUMBER = "orderNumber";
    public static final String EXT_INFO = "extInfo";
    public static final String NOTIFY_URL = "notifyUrl";
    public static final String PRODUCT_NAME = "productName";
    public static final String PRODUCT_DESC = "productDesc";
    public static final String ROLE_ID = "roleId";
    public static final String ROLE_NAME = "roleName";
    public static final String LEVEL = "level";
    public static final String VIP = "vip";
    public static final String BALANCE = "balance";
    public static final String PARTY = "party";
    public static final String SERVER_NAME = "serverName";
    public static final String VERSION = "version";
}
