// Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served by the registry): not the library.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY
}
