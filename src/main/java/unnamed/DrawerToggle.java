/*
 * Animates a DrawerArrowDrawable as a DrawerLayout slides and sends navigation icon and
 * description changes to one ActionBarDelegate. The constructor picks that delegate once: a given
 * Toolbar wins, then an activity that is a DelegateProvider, else the platform ActionBar.
 * onDrawerSlide clamps the offset and hands it to setProgress, which mirrors it into the drawable.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import unnamed.ActionBarCompat.HomeIndicatorHelper;

public class DrawerToggle implements DrawerLayout.DrawerListener{

    /**
     * Hides where the navigation indicator lives; each implementation decides what a
     * contentDescRes of 0 means.
     */
    public interface ActionBarDelegate {

        void setActionBarDescription(int contentDescRes);

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);

        Context getThemedContext();

        boolean isNavigationVisible();

        Drawable getThemeUpIndicator();
    }

    /**
     * An activity implementing this supplies its own delegate, but only when the constructor gets
     * no Toolbar.
     */
    public static interface DelegateProvider{
        ActionBarDelegate getDelegate();
    }

    /**
     * Drives a Toolbar's navigation icon and description, keeping the first description so a 0 id
     * can restore it.
     */
    public static class ToolbarDelegate implements ActionBarDelegate{

        public final Toolbar toolbar;
        public final Drawable upIndicator;
        public final CharSequence contentDescription;


        public ToolbarDelegate(Toolbar toolbar){
            this.toolbar = toolbar;
            // Snapshot taken once, before any setActionBarUpIndicator call replaces them; later
            // outside changes to the toolbar are not seen here.
            upIndicator = toolbar.getNavigationIcon();
            contentDescription = toolbar.getNavigationContentDescription();
        }

        @Override
        public boolean isNavigationVisible(){
            return true;
        }

        @Override
        public Drawable getThemeUpIndicator(){
            return upIndicator;
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes){
            toolbar.setNavigationIcon(upDrawable);
            // 0 means no resource here, so the description captured at construction is put back
            // instead.
            if(contentDescRes == 0){
                toolbar.setNavigationContentDescription(contentDescription);
            } else{
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        }

        @Override
        public void setActionBarDescription(int contentDescRes){
            if(contentDescRes == 0){
                toolbar.setNavigationContentDescription(contentDescription);
            } else{
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        }

        @Override
        public Context getThemedContext(){
            return toolbar.getContext();
        }
    }

    /**
     * Drives the activity's platform ActionBar; below API 18 it goes through a
     * HomeIndicatorHelper, kept in homeAsUpCache for setActionBarDescription.
     */
    public static class ActivityActionBarDelegate implements ActionBarDelegate{
        public final Activity activity;
        public HomeIndicatorHelper homeAsUpCache;

        public ActivityActionBarDelegate(Activity activity){
            this.activity = activity;
        }

        @Override
        public Drawable getThemeUpIndicator(){
            // API 18 and up read homeAsUpIndicator through the action bar style in the bar's
            // themed context, older versions read ActionBarCompat.themeAttrs; the drawable is
            // taken before recycle, since a recycled TypedArray must not be read.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                final ActionBar ab = activity.getActionBar();
                final Context context;
                if(ab != null){
                    context = ab.getThemedContext();
                } else{
                    context = activity;
                }
                TypedArray a = context.obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
                Drawable result = a.getDrawable(0);
                a.recycle();
                return result;
            } else{
                TypedArray a = activity.obtainStyledAttributes(ActionBarCompat.themeAttrs);
                Drawable result = a.getDrawable(0);
                a.recycle();
                return result;
            }
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes){
            final ActionBar actionBar = activity.getActionBar();
            // Without an action bar the call silently does nothing.
            if(actionBar == null){
                return;
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                actionBar.setHomeAsUpIndicator(upDrawable);
                actionBar.setHomeActionContentDescription(contentDescRes);
            } else{
                // Home display is on while the helper is built and the indicator applied, then
                // switched off at the end of this branch.
                actionBar.setDisplayShowHomeEnabled(true);
                HomeIndicatorHelper ha = new HomeIndicatorHelper(activity);
                // Reflected setters come first and any exception from invoke is swallowed; failing
                // them the home icon view gets the drawable, and with neither nothing changes but
                // the helper is still cached.
                if(ha.setHomeAsUpIndicatorMethod != null){
                    try{
                        ActionBar ab = activity.getActionBar();
                        ha.setHomeAsUpIndicatorMethod.invoke(ab, upDrawable);
                        ha.setHomeActionContentDescriptionMethod.invoke(ab, contentDescRes);
                    } catch(Exception e){

                    }
                } else if(ha.homeIconView != null){
                    ha.homeIconView.setImageDrawable(upDrawable);
                }
                homeAsUpCache = ha;
                actionBar.setDisplayShowHomeEnabled(false);
            }
        }

        @Override
        public void setActionBarDescription(int contentDescRes){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
                ActionBar ab = activity.getActionBar();
                if(ab != null){
                    ab.setHomeActionContentDescription(contentDescRes);
                }
            } else{
                // Reuses the helper from an earlier call; the first call builds one and caches it
                // below.
                HomeIndicatorHelper ha = homeAsUpCache != null ? homeAsUpCache :
                        new HomeIndicatorHelper(activity);
                if(ha.setHomeAsUpIndicatorMethod != null){
                    try{
                        ActionBar ab = activity.getActionBar();
                        ha.setHomeActionContentDescriptionMethod.invoke(ab, contentDescRes);
                        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
                            ab.setSubtitle(ab.getSubtitle());
                        }
                    } catch(Exception e){
                    }
                }
                homeAsUpCache = ha;
            }
        }

        @Override
        public Context getThemedContext(){
            final ActionBar ab = activity.getActionBar();
            // Falls back to the activity itself when there is no action bar.
            if(ab != null){
                return ab.getThemedContext();
            }
            return activity;
        }

        @Override
        public boolean isNavigationVisible(){
            final ActionBar ab = activity.getActionBar();
            // False with no action bar; otherwise true only when DISPLAY_HOME_AS_UP is among its
            // display options.
            return ab != null && (ab.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }
    }

    public final ActionBarDelegate actionBarDelegate;

    /**
     * When false, onDrawerSlide pins the arrow at progress 0 whatever the slide offset.
     */
    public boolean indicatorEnabled = true;

    public final DrawerLayout drawerLayout;

    public DrawerArrowDrawable arrowDrawable;
    public boolean toggleEnabled = true;
    public final int openDescRes;
    public final int closeDescRes;

    public boolean homeAsUpMissingNoted = false;

    public DrawerToggle(android.app.Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
                        int closeDrawerContentDescRes){

        if(toolbar != null){
            actionBarDelegate = new ToolbarDelegate(toolbar);
            // Only the Toolbar path wires a click listener here; DrawerToggleListener holds this
            // toggle.
            toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));
        } else if(activity instanceof DelegateProvider){
            actionBarDelegate = ((DelegateProvider) activity).getDelegate();
        } else{
            actionBarDelegate = new ActivityActionBarDelegate(activity);
        }

        this.drawerLayout = drawerLayout;
        this.openDescRes = openDrawerContentDescRes;
        this.closeDescRes = closeDrawerContentDescRes;

        this.arrowDrawable = new DrawerArrowDrawable(actionBarDelegate.getThemedContext());
        actionBarDelegate.getThemeUpIndicator();

    }

    /**
     * flipped turns true only at exactly 1 and false only at exactly 0, and values between keep
     * the last state: open fully, drag back to 0.4, and flipped stays true until 0. Each field is
     * written and redrawn only on change.
     */
    public final void setProgress(float progress){
        if(progress == 1.0f){
            if(!arrowDrawable.flipped){
                arrowDrawable.flipped = true;
                arrowDrawable.invalidateSelf();
            }
        } else if(progress == 0f){
            if(arrowDrawable.flipped){
                arrowDrawable.flipped = false;
                arrowDrawable.invalidateSelf();
            }
        }
        if(arrowDrawable.progress != progress){
            arrowDrawable.progress = progress;
            arrowDrawable.invalidateSelf();
        }
    }

    /**
     * The arrow reacts only to onDrawerSlide; state, open and close events leave it untouched.
     */
    @Override
    public void onDrawerStateChanged(int newState){

    }

    @Override
    public void onDrawerOpened(View drawerView){
    }

    @Override
    public void onDrawerClosed(View drawerView){
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset){
        if(indicatorEnabled){
            // Clamps so stray offsets hit the exact end points setProgress tests: -0.2 becomes 0
            // and 1.3 becomes 1.
            setProgress(Math.min(1f, Math.max(0, slideOffset)));

        } else{
            setProgress(0);
        }
    }

}
