/*
 * Single shared file-result definition whose items are NoteClipFileResultData objects; populate
 * and reset only delegate to the base class, so it adds no properties of its own, and isEnabled
 * returns false on every call.
 */
package unnamed;

import java.util.List;

public class NoteClipFileResult extends FileResultBase {
	public static final NoteClipFileResult instance = new NoteClipFileResult();

	private NoteClipFileResult() {
		super(
			"note_clip_file_result", 
			1347
		);
	}

	@Override
	public void populateDefault() {
		populate(FileResultBase.DEFAULT_LIST);
	}

	@Override
	protected void populate(List list) {
		super.populate(list);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getItemClass() {
		return NoteClipFileResultData.class;
	}

	@Override
	protected NoteClipFileResultData createItem() {
		return new NoteClipFileResultData();
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

}
