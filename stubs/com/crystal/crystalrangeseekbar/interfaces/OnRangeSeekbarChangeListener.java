/* Replaces the range-bar library (com.crystal.crystalrangeseekbar), which no registry serves. */
package com.crystal.crystalrangeseekbar.interfaces;

/** Hears the two selected values of a range bar whenever either changes. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
