// Stand-in for Google Cast's SessionProvider under its R8 name (no additional providers are used).
package y6;

public abstract class m_2 {
}
