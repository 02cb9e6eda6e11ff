/*
 * A modal dialog that renames the file behind a SampleSource. init reads the file's current name
 * through the renamer service, fills a name editor, installs a validator on the confirm action and
 * registers the dialog as the editor's listener, which onDetach removes again. A name event from
 * the editor leads to commitRename, which sets the editor text on a renamer for the file and hands
 * the file to renameFile.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.document.core.iface.SampleSource;

import java.io.File;
import java.util.function.Function;

import unnamed.ChangeListener;
import unnamed.Check;
import unnamed.NameEditor;
import unnamed.NameEvent;
import unnamed.NameValidator;
import unnamed.FloatParamHost;
import unnamed.Diagnostics;
import unnamed.Assertions;
import unnamed.Component;
import unnamed.Label;
import unnamed.RenameOperation;
import unnamed.RenameException;
import unnamed.Notifier;
import unnamed.Messages;
import unnamed.RenameDialogWidget;
import unnamed.Styles;

public class RenameAudioFileDialog extends AbstractDialog implements ChangeListener, RenameDialogWidget {

  public static RenameAudioFileDialog create(final SampleSource sample) {
    final RenameAudioFileDialog dialog = new RenameAudioFileDialog();
    dialog.init(sample);
    dialog.finishInit();
    assert (Check.isClean(dialog.invariantState()));
    return dialog;
  }

  /**
   * Renames the file.
   *
   * @return true if renaming the file was successful.
   */
  public static boolean renameFile(final File file) {
    final RenameOperation renamer = AppServices.getServices().renamerFor(file);
    try {
      // A RenameException is caught, its message is shown through Notifier, and the caller learns
      // of the failure only from the false result.
      renamer.apply();
      return true;
    }
    catch (RenameException e) {
      Notifier.show(
                  Messages.format(Assertions.FILES, "error_renaming", e.getMessage()),
                  5);
      return false;
    }
  }

  /**
   * Opens a rename dialog for the sample at the given host.
   */
  public static void open(final SampleSource sample, final FloatParamHost host) {
    assert (Diagnostics.check(host != null));
    final boolean ok = AppServices.getServices().checkOpen(null);
    if (!ok) return;
    create(sample).showAt(host);
  }

  public void onNameEvent(final NameEvent nameEvent) {
    commitRename();
  }

  protected RenameAudioFileDialog() {
    super();
  }

  protected final void init(final SampleSource sample) {
    super.initialize();
    final File wrappedFile = sample.getComplexFile().getFile();
    // The starting name is kept so the validator can reject it when it is submitted unchanged.
    currentName = AppServices.getServices().renamerFor(wrappedFile).getName();
    setText(currentName);
    sampleSource = sample;
    setModal(true);
    setMovable(true);
    setTitle(getResourceTitle(), "rename_audio_file.title");
    nameEditor = NameEditor.create(getLabelSource());
    nameEditor.setStyle(Styles.DEFAULT);
    addWidget(nameEditor);

    final NameValidator validator = new NameValidator(
                                                      getLabelSource(),
                                                      (Function<String, Boolean>) text -> !text.isEmpty() && !text.equals(currentName));

    setValidator(DialogActions.confirm(), validator);
    addComponent((Component) nameEditor);
    setDefaultCursor(nameEditor.getWidget()::onFocus);
    nameEditor.getListenable().addListener(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Undoes the addListener at the end of init, so the detached dialog stops receiving name
    // events.
    nameEditor.getListenable().removeListener(this);
  }

  @Override
  protected String getTitle() {
    return getString("rename");
  }

  @Override
  public void commitRename() {
    super.commitRename();
    final File wrappedFile = this.getModel().getComplexFile().getFile();
    final RenameOperation renamer = AppServices.getServices().renamerFor(wrappedFile);
    // The editor's current text becomes the new name, then renameFile applies the rename and shows
    // any failure itself.
    renamer.setName(getText());
    renameFile(wrappedFile);
  }

  @Override
  public void eventOccurred(Object event) {
    // Every event is cast to NameEvent, so any other type fails with ClassCastException.
    onNameEvent((NameEvent) event);
  }

  private String currentName;
  private NameEditor nameEditor;
}
