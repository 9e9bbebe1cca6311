package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupSelectionListener implements android.widget.AdapterView.OnItemSelectedListener {
  public final ListPopupWindow popupWindow;

  public PopupSelectionListener(ListPopupWindow listPopupWindow) {
    this.popupWindow = listPopupWindow;
  }

  @Override
  public void onItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long j) {
    DropDownListView dropDownListView;
    // Position -1 is AdapterView.INVALID_POSITION, which keeps the highlight hidden. It is also
    // skipped while no drop-down list exists.
    if (i != -1 && (dropDownListView = popupWindow.mDropDownList) != null) {
      dropDownListView.setListSelectionHidden(false);
    }
  }

  @Override
  public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
  }
}
