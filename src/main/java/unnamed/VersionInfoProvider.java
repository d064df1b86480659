/*
 * Builds the version string reported for logging from registered components plus any library
 * versions known at call time. The component set is formatted once in the constructor, while the
 * library versions are read and formatted on each getVersionString call. component() registers the
 * provider with Firebase, supplying the set of VersionEntry and the shared LibraryVersions.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Provide a string containing agent's Version Information which can be used to log.
 *
 */
public class VersionInfoProvider implements VersionSource {
    private final String versionString;
    private final LibraryVersions heartBeatInfo;

    VersionInfoProvider(Set<VersionEntry> componentSet, LibraryVersions heartBeatInfo) {
        this.versionString = formatVersions(componentSet);
        this.heartBeatInfo = heartBeatInfo;
    }

    public static com.google.firebase.components.Component<VersionSource> component() {
        com.google.firebase.components.Component.Builder<VersionSource> builder = com.google.firebase.components.Component.builder(VersionSource.class);
        builder.add(com.google.firebase.components.Dependency.setOf(VersionEntry.class));
        builder.factory(c -> new VersionInfoProvider(
                c.setOf(VersionEntry.class), LibraryVersions.getInstance()));
        return builder.build();
    }

    private static String formatVersions(Set<VersionEntry> components) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<VersionEntry> it = components.iterator(); it.hasNext(); ) {
            VersionEntry component = it.next();
            builder.append(component.getName());
            builder.append('/');
            builder.append(component.getVersion());
            // Entries become name/version joined by single spaces, so a/1 and b/2 give "a/1 b/2".
            // Order follows set iteration, and an empty set gives an empty string.
            if (it.hasNext()) {
                builder.append(' ');
            }

        }
        return builder.toString();
    }

    @Override
    public String getVersionString() {
        return heartBeatInfo.getVersions().isEmpty()
                ? versionString
                : versionString + ' ' + formatVersions(heartBeatInfo.getVersions());
    }
}
