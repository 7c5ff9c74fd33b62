package app.gallery.ui

/**
 * The media grid's link back to the fragment that shows it, so a tap reaches the picker screen.
 */
class MediaPickerCallback(@JvmField val fragment: ImagesFragment)
