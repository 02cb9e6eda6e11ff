/*
 * Background task whose run calls scan on the given scanner; describe reports a localization key
 * from the tasks scope so progress can show what is running.
 */
package unnamed;

import java.util.concurrent.Executor;

class ControlScriptScanTask extends BackgroundTask
{

    final ControlScriptScanner scanner;

    ControlScriptScanTask(final ControlScriptScanner scanner, final TaskManager taskManager, final Executor executor)
    {
        super(taskManager, executor);
        this.scanner = scanner;
    }

    @Override
    protected void describe(final ProgressMonitor progressMonitor)
    {
        progressMonitor.visitLocalizationKey(LocalizationScope.TASKS, "scanning_for_control_scripts");
    }

    @Override
    public void run()
    {
        scanner.scan();
    }
}
