// Stand-in for the Flutter engine's view type: the engine is not rebuilt.
package io.flutter.view;

public class e_2 {}
