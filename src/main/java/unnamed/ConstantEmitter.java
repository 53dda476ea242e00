/*
 * A no-argument callback that passes one fixed value, chosen by kind, to a wrapped one-argument
 * mapper and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConstantEmitter implements Callback {
    /**
     * Picks the value: 0 gives true, 1 false, 2 null, 3 to 7 a SettingLabels built from a fixed
     * number, and any other kind SettingLabels(3).
     */
    public final int kind;
    public final Mapper callback;

    public ConstantEmitter(int i, Mapper mapper) {
        this.kind = i;
        this.callback = mapper;
    }

    @Override
    public final Object invoke() {
        // Kinds 3 and up build a new SettingLabels on every call, so two calls never hand the
        // mapper the same instance.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                SettingLabels settingLabels = new SettingLabels(0);
                this.callback.invoke(settingLabels);
                return Unit.INSTANCE;
            case 4:
                SettingLabels settingLabels2 = new SettingLabels(8);
                this.callback.invoke(settingLabels2);
                return Unit.INSTANCE;
            case 5:
                SettingLabels settingLabels3 = new SettingLabels(2);
                this.callback.invoke(settingLabels3);
                return Unit.INSTANCE;
            case 6:
                SettingLabels settingLabels4 = new SettingLabels(6);
                this.callback.invoke(settingLabels4);
                return Unit.INSTANCE;
            case 7:
                SettingLabels settingLabels5 = new SettingLabels(7);
                this.callback.invoke(settingLabels5);
                return Unit.INSTANCE;
            // Reached by every kind outside 0 to 7, negative ones included.
            default:
                SettingLabels settingLabels6 = new SettingLabels(3);
                this.callback.invoke(settingLabels6);
                return Unit.INSTANCE;
        }
    }
}
