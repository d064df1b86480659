/*
 * An empty subclass of BaseConfigHolder that adds no members.
 */
package unnamed;

class DefaultRemoteConfig extends BaseConfigHolder {
}
