package unnamed;

import java.io.File;

// The program's export of audio (the main window's Export command): one WAV per selected track, or of the master
// when none is selected, in the request's folder, named after the track, and the enabled encodings beside it.
public class ExportAudioTask extends BounceTask {

    public ExportAudioTask(final Project project) {
        super(project);
        this.project = project;
    }

    @Override
    public String getTitle() {
        return "Export Audio";
    }

    @Override
    protected void onBounceRequest(final BounceRequest request) {
        final boolean master = request.getTracks().isEmpty();
        for (final Track track : master ? java.util.List.of(project.getMasterTrack()) : request.getTracks()) {
            addTask(new BounceItem(track, new File(request.getFolder(), track.getName() + ".wav"), track.getName(), true, master));
        }
    }

    @Override
    protected Exporter createExporter() {
        return new Exporter();
    }

    @Override
    protected void onRenderComplete() {
        System.out.println(getTitle() + ": rendered into " + getRequest().getFolder());
    }

    private final Project project;
}
