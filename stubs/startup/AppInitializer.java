package startup;

/**
 * Stand-in for the ad SDK's start-up initializer that App.onCreate constructs (the SDK is not served; the ad
 * layer is not rebuilt): there is nothing to start.
 */
public class AppInitializer {
}
