/*
 * Encodes a byte array as standard Base64 text in one static call. Each three-byte group is packed
 * into a 24-bit value that yields four alphabet characters, and a one- or two-byte tail is padded
 * with "=" signs.
 */
package net.obbenix.www.weather;

public class Base64Encoder
{
	/**
	 * Maps each 6-bit value (0 to 63) to its character, so every value masked with 0x3F below is a
	 * valid index.
	 */
	private static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
	
	public static String encode(byte[] input)
	{
		int size = input.length;
		StringBuffer output = new StringBuffer(input.length * 3 / 2);
		// n is the last index where a full three-byte group still fits. For empty input it is -3,
		// so the loop is skipped and an empty string is returned.
		int n = size - 3;
		int line = 0;
		int i = 0;
		while(i <= n)
		{
			int chunk = (input[i] & 0xFF) << 16 | (input[(i + 1)] & 0xFF) << 8 | input[(i + 2)] & 0xFF;
			output.append(alphabet[(chunk >> 18 & 0x3F)]);
			output.append(alphabet[(chunk >> 12 & 0x3F)]);
			output.append(alphabet[(chunk >> 6 & 0x3F)]);
			output.append(alphabet[(chunk & 0x3F)]);
			i += 3;
			
			// Appending an empty string adds nothing, so the output has no line breaks.
			if (line++ >= 14)
			{
				line = 0;
				output.append("");
			}
		}
		// After the loop, i is the count of bytes consumed. For 5 bytes the loop runs once and i
		// is 3, which equals size - 2, so three characters and one "=" are added.
		if (i == size - 2)
		{
			int chunk = (input[i] & 0xFF) << 16 | (input[(i + 1)] & 0xFF) << 8;
			output.append(alphabet[(chunk >> 18 & 0x3F)]);
			output.append(alphabet[(chunk >> 12 & 0x3F)]);
			output.append(alphabet[(chunk >> 6 & 0x3F)]);
			output.append("=");
		}
		else if(i == size - 1)
		{
			int chunk = (input[i] & 0xFF) << 16;
			output.append(alphabet[(chunk >> 18 & 0x3F)]);
			output.append(alphabet[(chunk >> 12 & 0x3F)]);
			output.append("==");
		}
		return output.toString();
	}
}
