// Stand-in for sound channels.
package net.minecraft.client.sounds;

import java.util.function.Consumer;

public class ChannelAccess {

    public static class ChannelHandle {

        public float volume;

        public void setVolume(float volume) {
            this.volume = volume;
        }

        public void execute(Consumer<ChannelHandle> task) {
            task.accept(this);
        }
    }
}
