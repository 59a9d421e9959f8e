/*
 * Enumerates five login types as an enum that can be parceled and tracked. Each constant carries a
 * fixed string, and getTagProperties returns it as the single pair login_type to that string.
 */
package fr.ixrotor.ligue1.ui.login;

import android.os.Parcel;
import android.os.Parcelable;

import collections.EventNames;

import kotlin.enums.EnumEntries;

import fr.ixrotor.ligue1.core.model.Trackable;

import java.util.List;

import kotlin.Pair;

import app.ranking.RankingTypeCreator;

public enum LoginType implements Parcelable, Trackable {
   FREEBOX("freebox"),
   FREEMOBILE("free_mobile"),
   FREECARAIBE("free_caraibe"),
   LEQUIPE("lequipe"),
   PHONE_NUMBER("mobile");

   private static final EnumEntries $ENTRIES = EventNames.enumEntries(values());
   public static final Parcelable.Creator<LoginType> CREATOR = new RankingTypeCreator(18);
   private final String trackable;

   LoginType(String trackable) {
      this.trackable = trackable;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   @Override
   public List getTagProperties() {
      return EventNames.listOf(new Pair("login_type", trackable));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Only the constant's name is written, so renaming a constant changes the parceled value
      // that CREATOR must read back.
      out.writeString(this.name());
   }
}
