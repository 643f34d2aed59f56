// Stand-in for Google Cast's NotificationOptions under its R8 name; a_2 is its Builder (a = target activity class
// name, a() = build).
package a7;

public class f_2 {
    private final String targetActivityClassName;

    private f_2(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }

    public final String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public static class a_2 {
        public String a;

        public f_2 a() {
            return new f_2(a);
        }
    }
}
