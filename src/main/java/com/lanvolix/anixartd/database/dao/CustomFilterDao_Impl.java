package com.lanvolix.anixartd.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvolix.anixartd.database.DataManager_Impl;
import com.lanvolix.anixartd.database.entity.CustomFilter;
import com.lanvolix.anixartd.utils.core.Converter;

public final class CustomFilterDao_Impl implements CustomFilterDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CustomFilter> __insertionAdapterOfCustomFilter;
    public final SharedSQLiteStatement clearStatement;

    public CustomFilterDao_Impl(DataManager_Impl dataManager) {
        this.database = dataManager;
        this.__insertionAdapterOfCustomFilter = new EntityInsertionAdapter<CustomFilter>(dataManager) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CustomFilter` (`id`,`selectedCategoryId`,`selectedStatusId`,`selectedStartYear`,`selectedEndYear`,`selectedStudio`,`selectedSource`,`selectedEpisodes`,`selectedSort`,`selectedCountry`,`selectedSeason`,`selectedEpisodeDuration`,`selectedGenres`,`selectedProfileListExclusions`,`selectedTypes`,`selectedAgeRatings`,`isGenresExcludeModeEnabled`,`genresMatchingMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomFilter filter) {
                statement.bindLong(1, filter.getId());
                bindNumber(statement, 2, filter.getSelectedCategoryId());
                bindNumber(statement, 3, filter.getSelectedStatusId());
                bindNumber(statement, 4, filter.getSelectedStartYear());
                bindNumber(statement, 5, filter.getSelectedEndYear());
                statement.bindString(6, filter.getSelectedStudio());
                statement.bindString(7, filter.getSelectedSource());
                bindNumber(statement, 8, filter.getSelectedEpisodes());
                bindNumber(statement, 9, filter.getSelectedSort());
                statement.bindString(10, filter.getSelectedCountry());
                bindNumber(statement, 11, filter.getSelectedSeason());
                bindNumber(statement, 12, filter.getSelectedEpisodeDuration());
                bindText(statement, 13, Converter.INSTANCE.fromList(filter.getSelectedGenres()));
                bindText(statement, 14, Converter.INSTANCE.fromList(filter.getSelectedProfileListExclusions()));
                bindText(statement, 15, Converter.INSTANCE.fromList(filter.getSelectedTypes()));
                bindText(statement, 16, Converter.INSTANCE.fromList(filter.getSelectedAgeRatings()));
                statement.bindLong(17, filter.isGenresExcludeModeEnabled() ? 1L : 0L);
                statement.bindLong(18, filter.getGenresMatchingMode());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(dataManager) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CustomFilter`";
            }
        };
    }

    private static void bindNumber(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
