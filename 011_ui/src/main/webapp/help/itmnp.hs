<?xml version="1.0" encoding="UTF-8"?>
<!-- The itmnp help set: its topics are the pages the map names. -->
<helpset version="2.0">
  <title>itmnp</title>
  <maps><homeID>fnp_win_welcome</homeID><mapref location="itmnp.jhm"/></maps>
</helpset>
