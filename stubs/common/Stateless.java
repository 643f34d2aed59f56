// Stand-in for a library marker interface from an R8 merge (Crashlytics side; origin unknown).
package common;

public interface Stateless {
}
