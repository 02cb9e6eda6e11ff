package unnamed;

/** A dialog that renames something: committing it applies the new name. */
public interface RenameDialogWidget {
    void commitRename();
}
