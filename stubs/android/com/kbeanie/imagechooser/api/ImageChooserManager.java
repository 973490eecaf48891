/*
 * Stand-in for com.kbeanie.imagechooser.api.ImageChooserManager (kbeanie image-chooser), which no
 * reachable registry serves. A type only: the app declares fields of it but never uses them;
 * images are picked with Android's ACTION_GET_CONTENT.
 */
package com.kbeanie.imagechooser.api;

public class ImageChooserManager {
}
