/*
 * Turns one new setting value into a settings transform and hands it to target, with kind choosing
 * which setting. Each case unboxes or casts the incoming value to the type that setting expects.
 * It wraps the value in one of several transform classes together with a fixed number, invokes
 * target once and returns Unit. Nothing is stored between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.garvifen.app.data.BufferProfile;
import com.garvifen.app.data.ChannelGrouping;
import com.garvifen.app.data.LiveLayout;
import com.garvifen.app.data.StreamFormat;
import com.garvifen.app.data.SubBackground;
import com.garvifen.app.data.SubColor;
import com.garvifen.app.data.SubEdge;

public final class SettingDispatcher implements Mapper {
    /**
     * Fixed at construction. Values 0 to 28 select explicit cases, and any other value falls
     * through to the LiveLayout case.
     */
    public final int kind;
    /**
     * Receives exactly one transform per invoke call, except when case 23 rejects an index.
     */
    public final Mapper target;

    @Override
    public final Object invoke(Object obj) {
        // A value of the wrong type for the kind fails its cast with ClassCastException, and a
        // null Integer or Boolean fails on unboxing, in both cases before target is called.
        switch (this.kind) {
            // Most integer settings go through SettingsTransform. The second argument, 27 here, is
            // a fixed number for each case and differs between cases that share a class.
            case 0:
                int i = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i, 27));
                return Unit.INSTANCE;
            // Cases 1, 3, 5 and 23 use IndexTransform instead, with 12, 5, 20 and 10.
            case 1:
                int i2 = ((Integer) obj).intValue();
                this.target.invoke(new IndexTransform(i2, 12));
                return Unit.INSTANCE;
            // Boolean flags use FlagTransform, which takes the number first and the value second,
            // the reverse of SettingsTransform's argument order.
            case 2:
                boolean b = ((Boolean) obj).booleanValue();
                this.target.invoke(new FlagTransform(16, b));
                return Unit.INSTANCE;
            case 3:
                int i3 = ((Integer) obj).intValue();
                this.target.invoke(new IndexTransform(i3, 5));
                return Unit.INSTANCE;
            // String settings (cases 4, 13 and 24, with 7, 8 and 5) are null-checked first, so a
            // null string throws before target sees anything.
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "v");
                this.target.invoke(new TextTransform(str, 7));
                return Unit.INSTANCE;
            case 5:
                int i4 = ((Integer) obj).intValue();
                this.target.invoke(new IndexTransform(i4, 20));
                return Unit.INSTANCE;
            case 6:
                // Enum-like values are split between ChoiceTransform (cases 6, 15, 18 and 28) and
                // CopyTransform (cases 8, 9, 14 and default), each taking the number before the
                // value.
                SubColor subColor = (SubColor) obj;
                Intrinsics.checkNotNullParameter(subColor, "v");
                this.target.invoke(new ChoiceTransform(3, subColor));
                return Unit.INSTANCE;
            case 7:
                int i5 = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i5, 6));
                return Unit.INSTANCE;
            case 8:
                SubBackground subBackground = (SubBackground) obj;
                Intrinsics.checkNotNullParameter(subBackground, "v");
                this.target.invoke(new CopyTransform(28, subBackground));
                return Unit.INSTANCE;
            case 9:
                SubEdge subEdge = (SubEdge) obj;
                Intrinsics.checkNotNullParameter(subEdge, "v");
                this.target.invoke(new CopyTransform(27, subEdge));
                return Unit.INSTANCE;
            case 10:
                int i6 = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i6, 11));
                return Unit.INSTANCE;
            case 11:
                boolean b2 = ((Boolean) obj).booleanValue();
                this.target.invoke(new FlagTransform(21, b2));
                return Unit.INSTANCE;
            case 12:
                int i7 = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i7, 4));
                return Unit.INSTANCE;
            case 13:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "v");
                this.target.invoke(new TextTransform(str2, 8));
                return Unit.INSTANCE;
            case 14:
                StreamFormat streamFormat = (StreamFormat) obj;
                Intrinsics.checkNotNullParameter(streamFormat, "v");
                this.target.invoke(new CopyTransform(29, streamFormat));
                return Unit.INSTANCE;
            case 15:
                BufferProfile bufferProfile = (BufferProfile) obj;
                Intrinsics.checkNotNullParameter(bufferProfile, "v");
                this.target.invoke(new ChoiceTransform(4, bufferProfile));
                return Unit.INSTANCE;
            case 16:
                boolean b3 = ((Boolean) obj).booleanValue();
                this.target.invoke(new FlagTransform(29, b3));
                return Unit.INSTANCE;
            case 17:
                int i8 = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i8, 10));
                return Unit.INSTANCE;
            case 18:
                OptionValue optionValue = (OptionValue) obj;
                Intrinsics.checkNotNullParameter(optionValue, "v");
                this.target.invoke(new ChoiceTransform(2, optionValue));
                return Unit.INSTANCE;
            case 19:
                int i9 = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i9, 16));
                return Unit.INSTANCE;
            case 20:
                int i10 = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i10, 18));
                return Unit.INSTANCE;
            case 21:
                int i11 = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i11, 7));
                return Unit.INSTANCE;
            case 22:
                int i12 = ((Integer) obj).intValue();
                this.target.invoke(new SettingsTransform(i12, 9));
                return Unit.INSTANCE;
            // Only indices below the size of SettingsBuilder.userAgents are forwarded. With 3 user
            // agents, an index of 3 or more is dropped and target is not called. Negative values
            // pass this check.
            case 23:
                int i13 = ((Integer) obj).intValue();
                if (i13 < SettingsBuilder.userAgents.size()) {
                    this.target.invoke(new IndexTransform(i13, 10));
                }
                return Unit.INSTANCE;
            case 24:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "v");
                this.target.invoke(new TextTransform(str3, 5));
                return Unit.INSTANCE;
            case 25:
                // Cases 25 and 27 take a Boolean but use ToggleTransform with 20 and 21, not
                // FlagTransform.
                boolean b4 = ((Boolean) obj).booleanValue();
                this.target.invoke(new ToggleTransform(20, b4));
                return Unit.INSTANCE;
            case 26:
                boolean b5 = ((Boolean) obj).booleanValue();
                this.target.invoke(new FlagTransform(27, b5));
                return Unit.INSTANCE;
            case 27:
                boolean b6 = ((Boolean) obj).booleanValue();
                this.target.invoke(new ToggleTransform(21, b6));
                return Unit.INSTANCE;
            case 28:
                ChannelGrouping channelGrouping = (ChannelGrouping) obj;
                Intrinsics.checkNotNullParameter(channelGrouping, "v");
                this.target.invoke(new ChoiceTransform(7, channelGrouping));
                return Unit.INSTANCE;
            // Handles kind 29 and any other kind not listed, so an unexpected kind is treated as a
            // LiveLayout, and other value types fail the cast.
            default:
                LiveLayout liveLayout = (LiveLayout) obj;
                Intrinsics.checkNotNullParameter(liveLayout, "v");
                this.target.invoke(new CopyTransform(22, liveLayout));
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind must match the type of the values later passed to invoke; nothing checks this here.
     */
    public SettingDispatcher(int i, Mapper mapper) {
        this.kind = i;
        this.target = mapper;
    }
}
