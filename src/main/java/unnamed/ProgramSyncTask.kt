/*
 * Builds start, stop, cancel and update handlers over the settings repository, packs them with the
 * default policy and a fresh offset into a ProgramSyncBlock, and runs that block through
 * SyncRunner with the given controller.
 */
package unnamed

suspend fun runProgramSync(controller: SyncController, settings: SettingsRepository) {
    val onStart = StartHandler(settings, 0)
    val onStop = StopHandler(settings, 0)
    val onCancel = StopHandler(settings, 1)
    val onUpdate = UpdateHandler(12, settings)
    SyncRunner.run(controller, ProgramSyncBlock(
        SyncPolicy.DEFAULT,
        SyncOffset(),
        null,
        StartAdapter(2, onStart),
        onUpdate,
        onCancel,
        UpdateAdapter(12, onStop),
        null
    ))
}
