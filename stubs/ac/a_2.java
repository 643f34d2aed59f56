// Stand-in for Firebase Performance's AndroidApplicationInfo proto under its R8 name.
package ac;

public class a_2 {
    public String packageName;
    public String sdkVersion;
    public String versionName;

    public static lc.r_2.a_2 G() {
        return new lc.r_2.a_2(new a_2());
    }

    public static void A(a_2 info, String packageName) {
        info.packageName = packageName;
    }

    public static void B(a_2 info) {
        info.sdkVersion = "20.0.0";
    }

    public static void C(a_2 info, String versionName) {
        info.versionName = versionName;
    }
}
