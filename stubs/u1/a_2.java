// Stand-in for androidx.room.migration.AutoMigrationSpec (Room runtime, an AAR) under its obfuscated name.
package u1;

public interface a_2 {
}
