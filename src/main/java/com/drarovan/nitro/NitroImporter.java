/*
 * Loads named library modules for one DeviceProcessor. It looks first for a `.nitro` source file
 * in the library directory and falls back to a serialized `.nitrobin` file. Each loaded module is
 * marked imported and recorded by name, so a repeat request is skipped, and it is validated,
 * resolved and simplified right away. The kept list of files can be resolved again by prepare,
 * replaced by the simplified results in finish, and walked with an IrWriter by emitAll.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.SerializationException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Debug;
import unnamed.ResourceDirectory;
import unnamed.ResourceFile;

public final class NitroImporter {
    public void importFile(final String str) throws CodegenException, EmitException, IOException {
        // A name already imported returns at once, so each module loads at most once per importer.
        if (this.importedNames.contains(str)) {
            return;
        }
        final ResourceDirectory directory = NitroLibrary.getDirectory();
        final ResourceFile sourceFile;
        if ((sourceFile = new ResourceFile(directory, str + ".nitro")).exists()) {
            try {
                final byte[] bytes = sourceFile.readBytes();
                String path;
                // The path handed to the parser is either the full resource path or just the file
                // name, depending on the processor's options.
                if (this.context.getOptions().useFullPaths()) {
                    path = sourceFile.getPath();
                }
                else {
                    path = sourceFile.getName();
                }
                final NitroFile file = NitroFile.parse(NitroFile.IMPORT_MODE, bytes, path);
                file.setImported(true);
                // The name is recorded only after parsing returns, so a parse that throws leaves
                // the name free to be imported again.
                this.importedNames.add(str);
                this.importedFiles.add(file);
                file.validate(this.context);
                file.resolve();
                file.simplify();
                return;
            }
            catch (IOException ex) {
                Debug.log.error("Error while importing " + sourceFile + ": " + ex);
                throw new CodegenException(ex);
            }
        }
        final ResourceFile binaryFile;
        // If neither file exists, an IOException is thrown, and its message names the `.nitro`
        // path.
        if (!(binaryFile = new ResourceFile(directory, str + ".nitrobin")).exists()) {
            throw new IOException("Could not import " + sourceFile + ": file not found");
        }
        try {
            final byte[] bytes = binaryFile.readBytes();
            if (this.context.getOptions().useFullPaths()) {
                sourceFile.getPath();
            }
            else {
                sourceFile.getName();
            }
            final NitroFile file = NitroFile.deserialize(NitroFile.IMPORT_MODE, bytes);
            file.setImported(true);
            this.importedNames.add(str);
            this.importedFiles.add(file);
            file.validate(this.context);
            file.resolve();
            file.simplify();
        }
        catch (IOException | SerializationException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException ex2) {
            Debug.log.error("Error while importing " + binaryFile + ": " + ex2);
            throw new CodegenException(ex2);
        }
    }

    void prepare() throws CodegenException, EmitException {
        for (final NitroFile nitroFile : (List<NitroFile>) this.importedFiles) {
            nitroFile.resolve();
        }
    }

    void finish() throws CodegenException, EmitException {
        // An indexed loop lets each file be replaced in place by what simplify returns, which
        // keeps import order in the list.
        for (int i = 0; i < this.importedFiles.size(); ++i) {
            this.importedFiles.set(i, ((NitroFile) this.importedFiles.get(i)).simplify());
        }
    }

    void emitAll(final IrWriter irWriter) throws CodegenException, WriterException, EmitException, IOException {
        for (final NitroFile nitroFile : (List<NitroFile>) this.importedFiles) {
            nitroFile.visit(irWriter);
        }
    }

    /**
     * context supplies the options read during import and is passed to each file's validate.
     */
    NitroImporter(final DeviceProcessor context) {
        this.importedNames = new HashSet<String>();
        this.importedFiles = new ArrayList<NitroFile>();
        this.context = context;
    }

    /**
     * Names as callers passed them, without an extension; used only to skip repeats.
     */
    private final Set importedNames;
    /**
     * Files in the order they were imported; prepare, finish and emitAll all walk this order.
     */
    private final List importedFiles;
    private final DeviceProcessor context;
}
