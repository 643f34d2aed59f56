// Stand-in for Firebase Performance's ApplicationInfo proto under its R8 name (a_2 = its Builder).
package ac;

public class c_2 {
    public static class a_2 {
        public final c_2 u = new c_2();

        public void p() {
        }
    }

    public String googleAppId;
    public ac.a_2 androidAppInfo;

    public static a_2 L() {
        return new a_2();
    }

    public static void A(c_2 info, String googleAppId) {
        info.googleAppId = googleAppId;
    }

    public static void E(c_2 info, ac.a_2 androidAppInfo) {
        info.androidAppInfo = androidAppInfo;
    }
}
