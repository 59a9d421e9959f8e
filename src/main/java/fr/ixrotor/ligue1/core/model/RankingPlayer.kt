/*
 * Models player ranking rows as a sealed hierarchy: a header row that carries images and a plain
 * item row, both sharing the player, score text and position. Each variant is built from an
 * ApiRankingPlayer plus a Player supplied by the caller, taking rank as position. Each variant has
 * its own Parcelable code and CREATOR, and the sealed parent has none, so parceling always goes
 * through a concrete type. Both write the Player first and read it back with Player.CREATOR.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingPlayer

sealed class RankingPlayer(
    open val player: Player,
    open val score: String,
    open val position: Int
) : Parcelable {

    /**
     * backgroundImage must be supplied by the caller, while playerImage comes from the API row and
     * may be null.
     */
    data class RankingPlayerHeader(
        override val player: Player,
        override val score: String,
        override val position: Int,
        val backgroundImage: String,
        val playerImage: String?) : RankingPlayer(player, score, position) {

        constructor(rankingPlayer: ApiRankingPlayer, player: Player, backgroundImage: String) :
                this(player, rankingPlayer.score, rankingPlayer.rank, backgroundImage, rankingPlayer.playerImage)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                player.writeToParcel(this, flags)
                writeString(score)
                writeInt(position)
                writeString(backgroundImage)
                // playerImage is written last and read without !!, so a null value survives the
                // round trip; backgroundImage is read with !! instead.
                writeString(playerImage)
            }
        }

        class Creator : Parcelable.Creator<RankingPlayerHeader> {
            override fun createFromParcel(parcel: Parcel): RankingPlayerHeader = RankingPlayerHeader(
                Player.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString())

            override fun newArray(size: Int): Array<RankingPlayerHeader?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RankingPlayerHeader> = Creator()
        }
    }

    data class RankingPlayerItem(
        override val player: Player,
        override val score: String,
        override val position: Int) : RankingPlayer(player, score, position) {

        constructor(rankingPlayer: ApiRankingPlayer, player: Player) :
                this(player, rankingPlayer.score, rankingPlayer.rank)

        override fun describeContents(): Int = 0

        /**
         * This layout is the header's layout without the two image strings, so the layouts are not
         * interchangeable; reading a header parcel here would leave its images unread in the
         * stream.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                player.writeToParcel(this, flags)
                writeString(score)
                writeInt(position)
            }
        }

        class Creator : Parcelable.Creator<RankingPlayerItem> {
            override fun createFromParcel(parcel: Parcel): RankingPlayerItem = RankingPlayerItem(
                Player.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt())

            override fun newArray(size: Int): Array<RankingPlayerItem?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RankingPlayerItem> = Creator()
        }
    }
}
