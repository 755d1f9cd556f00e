// Stand-in for the Flutter engine's platform views controller: the engine is not rebuilt.
package io.flutter.plugin.platform;

public class j {
  /** Releases the controller. */
  public void h() {}
}
