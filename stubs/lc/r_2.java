// Stand-in for protobuf-lite's GeneratedMessageLite under its R8 name (a_2 = Builder: u = message, p = copyOnWrite, m = build).
package lc;

public class r_2 {
    public static class a_2 {
        public Object u;

        public a_2(Object message) {
            this.u = message;
        }

        /**
         * Makes no copy, unlike protobuf-lite.
         */
        public void p() {
        }

        public Object m() {
            return u;
        }
    }
}
