#!/bin/sh
# Prepares the update packages downloaded by the studio for the lifecycle management tool:
# every archive in this directory is unpacked into the directory "extracted" beside it.
# Archives in the vendor's own archive format are unpacked with the tool named by the
# ARCHIVE_TOOL variable, called with the archive and the target directory.
# Afterwards, start the lifecycle management tool of the system and point it to "extracted".

DIR=$(cd "$(dirname "$0")" && pwd)
TARGET="$DIR/extracted"
mkdir -p "$TARGET" || exit 1

status=0
for archive in "$DIR"/*; do
	[ -f "$archive" ] || continue
	case "$archive" in
		*.zip|*.ZIP)
			unzip -o -q "$archive" -d "$TARGET" || status=1 ;;
		*.tar.gz|*.tgz)
			tar -xzf "$archive" -C "$TARGET" || status=1 ;;
		*.tar)
			tar -xf "$archive" -C "$TARGET" || status=1 ;;
		*.SAR|*.sar)
			if [ -n "$ARCHIVE_TOOL" ]; then
				"$ARCHIVE_TOOL" "$archive" "$TARGET" || status=1
			else
				echo "Set ARCHIVE_TOOL to unpack $archive" >&2
				status=1
			fi ;;
	esac
done

if [ $status -eq 0 ]; then
	echo "The update packages are unpacked in $TARGET."
else
	echo "Some update packages could not be unpacked." >&2
fi
exit $status
