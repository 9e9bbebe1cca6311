/*
 * Selection listener for a list popup. When a real row is selected, it calls the drop-down list's
 * setListSelectionHidden(false) through reflection.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

import java.lang.reflect.Method;

public class PopupSelectionListener implements android.widget.AdapterView.OnItemSelectedListener {
  public final ListPopupWindow popupWindow;

  public PopupSelectionListener(ListPopupWindow listPopupWindow) {
    this.popupWindow = listPopupWindow;
  }

  @Override
  public void onItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long j) {
    android.widget.ListView dropDownListView;
    // Position -1 is ListView.INVALID_POSITION, and getListView returns null until the popup has
    // built its list.
    if (i != -1 && (dropDownListView = popupWindow.getListView()) != null) {
      // The drop-down list keeps this setter to its own package.
      try {
        // getDeclaredMethod searches only the runtime class itself and not its superclasses, so a
        // list class that does not declare the method ends in the catch.
        Method setListSelectionHidden = dropDownListView.getClass().getDeclaredMethod("setListSelectionHidden", boolean.class);
        setListSelectionHidden.setAccessible(true);
        setListSelectionHidden.invoke(dropDownListView, false);
      } catch (ReflectiveOperationException e) {
        // a plain list has no hidden selection to show
      }
    }
  }

  @Override
  public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
  }
}
