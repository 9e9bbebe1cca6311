/*
 * Keeps one process-wide DrawableManager that wraps the shared ResourceManager. On first use it
 * installs tint hooks that decide which color state list each built-in AppCompat drawable resource
 * gets and how a tint is applied as a PorterDuff color filter. get() creates and installs lazily,
 * so the hooks are in place before any drawable is loaded through the instance's getDrawable or
 * getColorStateList. tintDrawable is a static helper that turns a TintInfo plus a view state into
 * a filter built by ResourceManager.getPorterDuffColorFilter.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintInfo;
import androidx.core.graphics.ColorUtils;

public final class DrawableManager {
    /**
     * Mode that applyTint uses when the caller passes no tint mode.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Created at most once by install; install and get read and write it only while holding the
     * class lock.
     */
    public static DrawableManager sInstance;
    public ResourceManager delegate;

    /**
     * Static wrapper over ResourceManager's filter lookup, serialized on the class lock.
     */
    public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        synchronized (DrawableManager.class) {
            porterDuffColorFilter = ResourceManager.getPorterDuffColorFilter(color, mode);
        }
        return porterDuffColorFilter;
    }

    public static synchronized DrawableManager get() {
        DrawableManager drawableManager;
        synchronized (DrawableManager.class) {
            if (sInstance == null) {
                // install repeats the null check, so a direct install call and get cannot create
                // two instances.
                install();
            }
            drawableManager = sInstance;
        }
        return drawableManager;
    }

    public static synchronized void install() {
        synchronized (DrawableManager.class) {
            if (sInstance == null) {
                DrawableManager drawableManager = sInstance = new DrawableManager();
                drawableManager.delegate = ResourceManager.getInstance();
                ResourceManager resourceManager = drawableManager.delegate;
                ResourceManager.TintHooks hooks = new ResourceManager.TintHooks() {
                    public final int[] textfieldTints = {R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                    public final int[] searchIconTints = {R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                    public final int[] activatedTints = {R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl_dark, R.drawable.abc_text_select_handle_middle_mtrl_dark, R.drawable.abc_text_select_handle_right_mtrl_dark, R.drawable.abc_text_select_handle_left_mtrl_light, R.drawable.abc_text_select_handle_middle_mtrl_light, R.drawable.abc_text_select_handle_right_mtrl_light};
                    public final int[] popupTints = {R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                    public final int[] tabTints = {R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                    public final int[] buttonTints = {R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};

                    @Override
                    public final ColorStateList getTintList(Context context, int resId) {
                        if (resId == R.drawable.abc_edit_text_material) {
                            return AppCompatResources.getColorStateList(context, ColorResources.abc_tint_edittext);
                        }
                        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
                            return AppCompatResources.getColorStateList(context, ColorResources.abc_tint_switch_track);
                        }
                        if (resId == R.drawable.abc_switch_thumb_material) {
                            // ColorStateList picks the first entry whose state set matches.
                            // Disabled must therefore come before checked, with the empty set last
                            // as the catch-all.
                            int[][] states = new int[3][];
                            int[] colors = new int[3];
                            ColorStateList themeColorStateList = ThemeColorUtils.resolveColorStateList(context, ThemeAttr.colorSwitchThumbNormal);
                            // Without a stateful theme list, the disabled color is derived from
                            // colorSwitchThumbNormal by getDisabledColor. Otherwise the theme list
                            // supplies both its disabled color and its default.
                            if (themeColorStateList == null || !themeColorStateList.isStateful()) {
                                states[0] = ThemeColorUtils.disabledStateSet;
                                colors[0] = ThemeColorUtils.getDisabledColor(context, ThemeAttr.colorSwitchThumbNormal);
                                states[1] = ThemeColorUtils.checkedStateSet;
                                colors[1] = ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlActivated);
                                states[2] = ThemeColorUtils.emptyStateSet;
                                colors[2] = ThemeColorUtils.resolveColor(context, ThemeAttr.colorSwitchThumbNormal);
                            } else {
                                states[0] = ThemeColorUtils.disabledStateSet;
                                // Falls back to 0 when the theme list has no entry for the
                                // disabled state.
                                colors[0] = themeColorStateList.getColorForState(states[0], 0);
                                states[1] = ThemeColorUtils.checkedStateSet;
                                colors[1] = ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlActivated);
                                states[2] = ThemeColorUtils.emptyStateSet;
                                colors[2] = themeColorStateList.getDefaultColor();
                            }
                            return new ColorStateList(states, colors);
                        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
                            // Default buttons use colorButtonNormal as the base color, borderless
                            // ones use 0, and colored ones use colorAccent.
                            return createButtonTint(context, ThemeColorUtils.resolveColor(context, ThemeAttr.colorButtonNormal));
                        } else {
                            if (resId == R.drawable.abc_btn_borderless_material) {
                                // With base 0, the resting color is fully transparent, and
                                // compositing the highlight over it yields the highlight itself,
                                // so only the pressed and focused states show a color.
                                return createButtonTint(context, 0);
                            }
                            if (resId == R.drawable.abc_btn_colored_material) {
                                return createButtonTint(context, ThemeColorUtils.resolveColor(context, ThemeAttr.colorAccent));
                            }
                            if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
                                return AppCompatResources.getColorStateList(context, ColorResources.abc_tint_spinner);
                            }
                            // Membership tests are linear scans over the small id arrays declared
                            // above.
                            if (containsId(this.searchIconTints, resId)) {
                                return ThemeColorUtils.resolveColorStateList(context, ThemeAttr.colorControlNormal);
                            }
                            if (containsId(this.tabTints, resId)) {
                                return AppCompatResources.getColorStateList(context, ColorResources.abc_tint_default);
                            }
                            if (containsId(this.buttonTints, resId)) {
                                return AppCompatResources.getColorStateList(context, ColorResources.abc_tint_btn_checkable);
                            }
                            if (resId == R.drawable.abc_seekbar_thumb_material) {
                                return AppCompatResources.getColorStateList(context, ColorResources.abc_tint_seek_thumb);
                            }
                            return null;
                        }
                    }

                    // Returns true on the first equal id; an empty array gives false.
                    public final boolean containsId(int[] ids, int id) {
                        for (int search : ids) {
                            if (search == id) {
                                return true;
                            }
                        }
                        return false;
                    }

                    // Builds a four-state list in match order. Disabled uses the disabled form of
                    // colorButtonNormal whatever baseColor is; pressed and focused lay
                    // colorControlHighlight over baseColor; every other state gets baseColor.
                    public final ColorStateList createButtonTint(Context context, int baseColor) {
                        int[][] states = new int[4][];
                        int[] colors = new int[4];
                        int colorControlHighlight = ThemeColorUtils.resolveColor(context, ThemeAttr.colorControlHighlight);
                        int disabledColor = ThemeColorUtils.getDisabledColor(context, ThemeAttr.colorButtonNormal);
                        states[0] = ThemeColorUtils.disabledStateSet;
                        colors[0] = disabledColor;
                        states[1] = ThemeColorUtils.pressedStateSet;
                        colors[1] = ColorUtils.compositeColors(colorControlHighlight, baseColor);
                        states[2] = ThemeColorUtils.focusedStateSet;
                        colors[2] = ColorUtils.compositeColors(colorControlHighlight, baseColor);
                        states[3] = ThemeColorUtils.emptyStateSet;
                        colors[3] = baseColor;
                        return new ColorStateList(states, colors);
                    }

                    @Override
                    public final void applyTint(Drawable drawable, int themeId, PorterDuff.Mode tintMode) {
                        // Vector drawables are mutated first, so the filter lands on this
                        // instance's own state rather than on state shared with other drawables
                        // from the same resource.
                        if (VectorDrawableHelper.isVectorDrawable(drawable)) {
                            drawable = drawable.mutate();
                        }
                        if (tintMode == null) {
                            tintMode = DrawableManager.DEFAULT_MODE;
                        }
                        // The themeId value is used as the filter color.
                        drawable.setColorFilter(DrawableManager.getColorFilter(themeId, tintMode));
                    }
                };
                synchronized (resourceManager) {
                    resourceManager.hooks = hooks;
                }
            }
        }
    }

    /**
     * Applies a TintInfo to a drawable for the given view state. A vector drawable is tinted only
     * when mutate returns the same object; if it returns a different instance, the method changes
     * nothing.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        PorterDuffColorFilter colorFilter;
        PorterDuff.Mode mode = ResourceManager.defaultMode;
        if (!VectorDrawableHelper.isVectorDrawable(drawable) || drawable.mutate() == drawable) {
            // With neither a tint list nor a tint mode set, any existing filter is removed.
            if (!tint.mHasTintList && !tint.mHasTintMode) {
                drawable.clearColorFilter();
            } else {
                // A mode without a list yields a null filter, which also clears the drawable's
                // filter. ResourceManager.defaultMode is used when only a list is set.
                ColorStateList tintList = tint.mHasTintList ? tint.mTintList : null;
                if (tint.mHasTintMode) {
                    mode = tint.mTintMode;
                }
                if (tintList == null || mode == null) {
                    colorFilter = null;
                } else {
                    // Uses the list's color for the current state, or 0 when no entry matches; for
                    // example, a pressed state array picks the list's pressed entry.
                    colorFilter = ResourceManager.getPorterDuffColorFilter(tintList.getColorForState(state, 0), mode);
                }
                drawable.setColorFilter(colorFilter);
            }
            // On API 23 and lower the drawable is invalidated explicitly after the filter change;
            // newer levels skip this step.
            if (Build.VERSION.SDK_INT <= 23) {
                drawable.invalidateSelf();
            }
        }
    }

    /**
     * Instance lookups are synchronized on this object and delegate to the ResourceManager
     * captured at install time.
     */
    public synchronized Drawable getDrawable(Context context, int resId) {
        return this.delegate.getDrawable(context, resId);
    }

    public synchronized ColorStateList getColorStateList(Context context, int resId) {
        return this.delegate.getColorStateList(context, resId);
    }
}
