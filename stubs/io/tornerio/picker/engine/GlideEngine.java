// Stand-in for the photo-picker library io.tornerio.picker (not served by Maven Central; its BasePermissionActivity is the project's own): the thumbnail loader given to Picker.setEngine.
// The system's picker used by ImageSelectActivity shows its own thumbnails, so nothing is loaded here.
package io.tornerio.picker.engine;

public class GlideEngine {
}
