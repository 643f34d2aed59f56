// Stand-in for Firebase Performance's AndroidLogger under its R8 name.
package sb;

public class a_2 {
}
