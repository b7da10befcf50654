/*
 * Names six palette swatch kinds: vibrant and muted, each in light, normal or dark.
 */
package com.galvirex.imagegallery.activities.enums;

public enum PaletteColorType {
    VIBRANT,
    LIGHT_VIBRANT,
    DARK_VIBRANT,
    MUTED,
    LIGHT_MUTED,
    DARK_MUTED
}
