// Stand-in for kotlin.random.Random under its obfuscated name; t is Random.Default (a_2 hands on to it).
package zc;

public abstract class c_2 extends kotlin.random.Random {
    public static final a_2 t = new a_2();

    public static final class a_2 extends c_2 {
        @Override
        public int nextBits(int bitCount) {
            return kotlin.random.Random.Default.nextBits(bitCount);
        }
    }
}
