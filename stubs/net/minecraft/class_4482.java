// Stand-in for Minecraft 1.21's BeehiveBlockEntity (class_4482).
package net.minecraft;

public class class_4482 {
	public record class_9309(int ticksInHive) {
	}
}
