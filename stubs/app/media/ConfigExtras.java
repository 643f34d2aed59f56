// Stand-in for a protobuf-lite generated sub-message of some Google SDK (library; unknown fields): only its type
// is named, by ConfigMessage's extras field.
package app.media;

public final class ConfigExtras {
}
