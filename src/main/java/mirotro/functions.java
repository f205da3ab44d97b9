/*
 * Keeps five scores as a single record of five ints written by DataOutputStream, stored in the RMS
 * store named storeName. saveToStorage reads the list through loadFromStorage, puts the new score
 * in its place and writes the whole list back. Opening the store with create set means a first run
 * reads five zeros.
 */
package mirotro;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/*
 * keeps the high score list in a record store,
 *so that it lasts between runs of the game.
 *the list is one record of the five highest scores, highest first.
 */
public class functions {
	String storeName = "mirotroScores";
	
	//adds a score in its place in the stored list, keeping the five highest
	public void saveToStorage(int score) {
		int[] scores = loadFromStorage();
		// walking down the list, the new score swaps with each lower one and carries that one on,
		// so the lowest falls off; saving 50 into 90, 40, 30, 0, 0 gives 90, 50, 40, 30, 0, and a
		// score equal to one already stored goes after it.
		for (int x = 0; x < scores.length; x++) {
			//each lower score moves down one place
			if (score > scores[x]) {
				int lower = scores[x];
				scores[x] = score;
				score = lower;
			}
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			for (int x = 0; x < scores.length; x++) {
				out.writeInt(scores[x]);
			}
			byte[] data = bytes.toByteArray();
			RecordStore store = RecordStore.openRecordStore(storeName, true);
			// RMS numbers records from 1, so the list is the store's first record, and later saves
			// overwrite it.
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			}
			else {
				store.setRecord(1, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			System.out.println("functions : saveToStorage :" + e);
		}
	}
	
	//returns the five highest stored scores, highest first, 0 where fewer are stored
	public int[] loadFromStorage() {
		int[] scores = new int[5];
		// any exception is printed, and the scores read so far, with zeros after them, are
		// returned.
		try {
			RecordStore store = RecordStore.openRecordStore(storeName, true);
			if (store.getNumRecords() > 0) {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
				for (int x = 0; x < scores.length; x++) {
					scores[x] = in.readInt();
				}
			}
			store.closeRecordStore();
		} catch (Exception e) {
			System.out.println("functions : loadFromStorage :" + e);
		}
		return scores;
	}
}
