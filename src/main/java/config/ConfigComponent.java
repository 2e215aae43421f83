package config;

/**
 * The core's SDK config, as the ad networks that need it look it up in the component registry.
 */
public interface ConfigComponent {
}
