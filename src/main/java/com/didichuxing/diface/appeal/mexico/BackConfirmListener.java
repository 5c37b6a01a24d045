/*
 * Callbacks through which the host activity learns which BackConfirmDialog button was pressed.
 */
package com.didichuxing.diface.appeal.mexico;

interface BackConfirmListener {

  void onConfirm();
  void onCancel();
}
