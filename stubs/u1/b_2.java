// Stand-in for androidx.room.migration.Migration (Room runtime, an AAR) under its obfuscated name; the schema
// has one version, so no migration exists.
package u1;

public abstract class b_2 {
}
